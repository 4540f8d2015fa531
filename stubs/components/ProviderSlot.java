// Stand-in for firebase-components' OptionalProvider.
package components;

import providers.ValueCallback;

public class ProviderSlot {
    public static final Object UNSET = new Object();
    public Object value;
    public ValueCallback callback;
}
