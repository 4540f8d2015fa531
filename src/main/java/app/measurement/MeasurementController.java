package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import bb.Unit;

import eb.Continuation;

import fb.CoroutineSingletons;

import g7.e0_2;

import pa.s_2;

import ub.h_2;
import ub.w_2;

/**
 * Wraps the platform MeasurementManager callback calls as suspend-style methods. Each takes a
 * Continuation and returns either a result or COROUTINE_SUSPENDED.
 */
public final class MeasurementController extends e0_2 {
    public final MeasurementManager manager;

    public MeasurementController(Context context) {
        super();
        s_2.r("context", context);
        // The manager is looked up once here, and every request below goes through this one
        // instance.
        Object systemService = context.getSystemService(MeasurementManager.class);
        s_2.q("context.getSystemService\u2026:class.java\n            )", systemService);
        this.manager = (MeasurementManager) systemService;
    }

    public Object deleteRegistrations(a_2 deletionRequest, Continuation continuation) {
        new h_2(1, za.a_2.v(continuation)).u();
        new DeletionRequest.Builder();
        throw null;
    }

    public Object registerWebSource(d_2 webSourceRequest, Continuation continuation) {
        new h_2(1, za.a_2.v(continuation)).u();
        throw null;
    }

    public Object registerWebTrigger(e_2 webTriggerRequest, Continuation continuation) {
        new h_2(1, za.a_2.v(continuation)).u();
        throw null;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        // The platform callback is bridged to this continuation. t() below either holds the
        // outcome already or reports COROUTINE_SUSPENDED when the callback has not fired yet.
        h_2 cancellableContinuation = new h_2(1, za.a_2.v(continuation));
        cancellableContinuation.u();
        b_2 executor = new b_2(4);
        this.manager.registerSource(uri, inputEvent, executor, w_2.a(cancellableContinuation));
        Object t = cancellableContinuation.t();
        if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
            s_2.V(continuation);
        }
        // A finished registration yields Unit. A pending one returns the suspension marker so the
        // caller waits for the callback.
        return t == CoroutineSingletons.COROUTINE_SUSPENDED ? t : Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation continuation) {
        h_2 cancellableContinuation = new h_2(1, za.a_2.v(continuation));
        cancellableContinuation.u();
        b_2 executor = new b_2(1);
        this.manager.registerTrigger(uri, executor, w_2.a(cancellableContinuation));
        Object t = cancellableContinuation.t();
        if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
            s_2.V(continuation);
        }
        return t == CoroutineSingletons.COROUTINE_SUSPENDED ? t : Unit.INSTANCE;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation continuation) {
        h_2 cancellableContinuation = new h_2(1, za.a_2.v(continuation));
        cancellableContinuation.u();
        b_2 executor = new b_2(0);
        this.manager.getMeasurementApiStatus(executor, w_2.a(cancellableContinuation));
        Object t = cancellableContinuation.t();
        if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
            s_2.V(continuation);
        }
        // Unlike the register methods, this one returns the status value itself rather than Unit.
        return t;
    }
}
