package app.health;

import android.view.View;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final int mode;
	public final kotlin.jvm.functions.Function1 delegate;

	public ForwardingFunction(int mode, kotlin.jvm.functions.Function1 delegate) {
		super(1);
		this.mode = mode;
		this.delegate = delegate;
	}

	@Override
	public final Object invoke(Object value) {
		// Mode 0 forwards a View. Any other mode maps a Throwable.
		switch (this.mode) {
			case 0: {
				View view = (View) value;
				Intrinsics.checkNotNullParameter(view, "it");
				this.delegate.invoke(view);
				return kotlin.Unit.INSTANCE;
			}
			default: {
				// keeps the mapped error only if it still carries the original message
				Throwable error = (Throwable) value;
				Object result;
				try {
					Throwable mapped = (Throwable) this.delegate.invoke(error);
					result = mapped;
					// A null mapping throws on getMessage and lands in the catch.
					if (!Intrinsics.areEqual(error.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), error.toString())) {
						result = null;
					}
				} catch (Throwable failure) {
					result = ResultKt.createFailure(failure);
				}
				// A value that is a Result.Failure becomes null, and anything else is returned as a
				// Throwable.
				return (Throwable) (!(result instanceof kotlin.Result.Failure) ? result : null);
			}
		}
	}
}
