/*
 * ContextWrapper with no overrides, so every call goes to baseContext.
 */
package app.health;

import android.content.Context;
import android.content.ContextWrapper;

public final class WrappedContext extends ContextWrapper {

	public WrappedContext(Context baseContext) {
		super(baseContext);
	}
}
