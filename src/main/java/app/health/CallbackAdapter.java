package app.health;

import app.flow.FlowCallback;
import app.flow.FlowEvent;

public final class CallbackAdapter implements FlowCallback {
	public final kb.l_2 action;

	public CallbackAdapter(lb.f_2 action) {
		// Throws ClassCastException if action is not also a kb.l_2.
		this.action = (kb.l_2) action;
	}

	@Override
	public Object invoke(FlowEvent event) {
		return this.action.h(event);
	}

	/**
	 * Calls the action with null, and does nothing when there is none.
	 */
	public void runAction() {
		kb.l_2 action = this.action;
		if (action != null) {
			action.h(null);
		}
	}
}
