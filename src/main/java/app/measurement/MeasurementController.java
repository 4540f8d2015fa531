/*
 * Adapts the platform ad-services MeasurementManager to the suspend-style API of the androidx
 * MeasurementManager base class. registerSource, registerTrigger and getMeasurementApiStatus each
 * wrap the caller's continuation in a CancellableContinuationImpl. Each hands the platform a
 * DirectExecutor and an OutcomeReceiver built from that continuation, then returns either the
 * result already there or COROUTINE_SUSPENDED, so the caller resumes when the platform answers.
 * The platform manager is looked up once in the constructor and reused by every call.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.core.os.OutcomeReceiverKt;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

public final class MeasurementController extends androidx.privacysandbox.ads.adservices.measurement.MeasurementManager {
    public final MeasurementManager manager;

    public MeasurementController(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // If the service is missing, the Kotlin null check below throws here rather than on first
        // use.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    public Object deleteRegistrations(androidx.privacysandbox.ads.adservices.measurement.DeletionRequest deletionRequest, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        new DeletionRequest.Builder();
        throw null;
    }

    public Object registerWebSource(WebSourceRegistrationRequest webSourceRequest, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRequest, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        throw null;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        // The platform callback is bridged to this continuation. getResult() below either holds the
        // outcome already or reports COROUTINE_SUSPENDED when the callback has not fired yet.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        DirectExecutor executor = new DirectExecutor(4);
        // asOutcomeReceiver resumes the continuation with the platform's result, or with its error
        // as an exception.
        this.manager.registerSource(uri, inputEvent, executor, OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // When the call is not suspended the outcome is dropped and Unit is returned, as the
        // register methods yield no value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        DirectExecutor executor = new DirectExecutor(1);
        // Same bridge as registerSource, without an input event.
        this.manager.registerTrigger(uri, executor, OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        DirectExecutor executor = new DirectExecutor(0);
        this.manager.getMeasurementApiStatus(executor, OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Unlike the two register calls, this returns the result as is, so the caller receives the
        // platform's status value.
        return result;
    }
}
