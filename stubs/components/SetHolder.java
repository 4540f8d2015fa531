// Stand-in for firebase-components' LazySet.
package components;

import java.util.Set;

public class SetHolder {
    public Set values;
    public Set providers;
}
