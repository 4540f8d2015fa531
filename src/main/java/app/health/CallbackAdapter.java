/*
 * Wraps a Function1. invoke passes the event through and returns its result, while runAction and
 * onError call the action with null and skip it when the action is null.
 */
package app.health;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter {
	public final Function1 action;

	public CallbackAdapter(Function1 action) {
		this.action = action;
	}

	public Object invoke(Object event) {
		return this.action.invoke(event);
	}

	public void runAction() {
		Function1 action = this.action;
		if (action != null) {
			action.invoke(null);
		}
	}

	/** The export's error path: the action gets null. */
	public void onError() {
		runAction();
	}
}
