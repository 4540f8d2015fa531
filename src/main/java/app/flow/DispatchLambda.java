/*
 * Packs several one-argument callbacks into one Function1: kind picks the branch, and the three
 * captured fields hold that branch's inputs, with types that differ by kind. Kind 1 maps a
 * navigation back-stack entry through a Navigator and returns the resulting entry or null. Kinds 0
 * and 2, and any kind above 2, pass a Throwable to handleFailure and return Unit; kind 0 notifies
 * a callback and drains a channel, and the default branch runs an undelivered-element handler.
 */
package app.flow;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import app.data.BundleStore;

import i1.NavBackStackEntry;
import i1.Navigator;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Kinds 0, 1 and 2 have their own branches; any other value uses the default branches.
     */
    public final int kind;
    /**
     * For kind 0 this is a Function1 callback, for kind 1 a Navigator, and for the default branch
     * the undelivered-element handler.
     */
    public final Object captured;
    /**
     * For kind 0 this is a BundleStore, for kind 1 NavOptions, and for the default branch the
     * element passed to the handler.
     */
    public final Object capturedArg;
    /**
     * For kind 0 this is a Function2 that receives each drained element, and for the default
     * branch the CoroutineContext used to report a handler exception.
     */
    public final Object capturedExtra;

    public DispatchLambda(int kind, Object captured, Object capturedArg, Object capturedExtra) {
        super(1);
        this.kind = kind;
        this.captured = captured;
        this.capturedArg = capturedArg;
        this.capturedExtra = capturedExtra;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleFailure((Throwable) argument);
                return unit;
            case 1:
                NavBackStackEntry entry = (NavBackStackEntry) argument;
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                NavDestination destination = entry.destination;
                // The instanceof test also rejects a null destination, which then leads to the
                // null return further down.
                NavDestination target = destination instanceof NavDestination ? destination : null;
                if (target != null) {
                    Navigator navigator = (Navigator) this.captured;
                    NavOptions options = (NavOptions) this.capturedArg;
                    a9.m_2.t(this.capturedExtra);
                    Bundle bundle = entry.arguments;
                    // navigate may replace the destination. null drops the entry. A different
                    // destination rebuilds the entry from getState() with the same bundle. The same
                    // destination keeps the original entry.
                    target = navigator.navigate(target, bundle, options);
                    if (target == null) {
                        entry = null;
                    } else if (!Intrinsics.areEqual(target, destination)) {
                        // addInDefaultArgs merges the new destination's default arguments into the
                        // original bundle for the rebuilt entry.
                        entry = navigator.getState().createBackStackEntry(target, target.addInDefaultArgs(bundle));
                    }
                    return entry;
                }
                return null;
            case 2:
                handleFailure((Throwable) argument);
                return unit;
            default:
                handleFailure((Throwable) argument);
                return unit;
        }
    }

    /**
     * Each branch returns or throws, so the loop body runs once per call.
     */
    public final void handleFailure(Throwable throwable) {
        Object element;
        while (true) {
            switch (this.kind) {
                case 0:
                    ((Function1) this.captured).invoke(throwable);
                    BundleStore bundleStore = (BundleStore) this.capturedArg;
                    ((wb.Channel) bundleStore.cachedBundle).close(throwable);
                    // Each element from tryReceive is passed to capturedExtra with the throwable. The loop
                    // stops at the first null or Failed result.
                    do {
                        element = ((wb.Channel) bundleStore.cachedBundle).tryReceive();
                        if (element instanceof kotlinx.coroutines.channels.ChannelResult.Failed) {
                            element = null;
                        }
                        if (element == null) {
                            element = null;
                        } else {
                            ((Function2) this.capturedExtra).invoke(element, throwable);
                            element = Unit.INSTANCE;
                        }
                    } while (element != null);
                    return;
                case 2:
                    if (this.captured != wb.g_2.l) {
                        Function1 function1 = ((kotlinx.coroutines.channels.BufferedChannel) this.capturedArg).onUndeliveredElement;
                        a9.m_2.t(this.capturedExtra);
                        throw null;
                    }
                    return;
                default:
                    Function1 function12 = (Function1) this.captured;
                    // callUndeliveredElementCatchingException returns null when the handler
                    // completes normally and a wrapped exception when it throws, so nothing
                    // propagates to the caller.
                    CoroutineContext context = (CoroutineContext) this.capturedExtra;
                    // An exception from the undelivered-element handler is reported to capturedExtra's context.
                    kotlinx.coroutines.internal.UndeliveredElementException exception = kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException(function12, this.capturedArg, null);
                    if (exception != null) {
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
                        return;
                    }
                    return;
            }
        }
    }
}
