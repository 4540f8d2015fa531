/*
 * Click listener that drops any click arriving within debounceMillis of the last accepted one and
 * passes the rest to clickAction. attach wires it up through ForwardingFunction mode 0.
 */
package app.health;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
	public long lastClickTime;
	public final kotlin.jvm.functions.Function1 clickAction;
	public final int debounceMillis;

	public DebouncedClickListener(ForwardingFunction clickAction) {
		super();

		debounceMillis = 1000;  // milliseconds
		this.clickAction = clickAction;
	}

	@Override
	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "v");
		// Example: after a click accepted at 5000 ms, one at 5600 is dropped (600 < 1000) and one
		// at 6100 runs. A dropped click does not move lastClickTime.
		if (SystemClock.elapsedRealtime() - this.lastClickTime < (long)this.debounceMillis) {
			return;
		}
		this.lastClickTime = SystemClock.elapsedRealtime();
		this.clickAction.invoke(view);
	}

	/** Sets on view a click listener that runs onClick, debounced. */
	public static void attach(View view, kotlin.jvm.functions.Function1 onClick) {
		view.setOnClickListener(new DebouncedClickListener(new ForwardingFunction(0, onClick)));
	}
}
