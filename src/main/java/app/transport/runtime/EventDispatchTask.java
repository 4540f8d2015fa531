package app.transport.runtime;

import java.util.logging.Logger;

import q5.g_2;

import r5.d_2;

import t5.h_2;
import t5.i_2;

import z5.k_2;

/**
 * Looks up the backend for event.a, decorates the payload and hands it to the synchronizer. The
 * callback gets exactly one call: null on success, the exception otherwise.
 */
public final class EventDispatchTask implements Runnable {
    public final i_2 event;
    public final g_2 callback;
    public final h_2 payload;
    public final EventScheduler scheduler;

    public EventDispatchTask(EventScheduler scheduler, i_2 event, g_2 callback, h_2 payload) {
        this.scheduler = scheduler;
        this.event = event;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Logger logger = EventScheduler.LOGGER;
        EventScheduler scheduler = this.scheduler;
        i_2 event = this.event;
        g_2 callback = this.callback;
        h_2 payload = this.payload;
        scheduler.getClass();
        try {
            u5.g_2 backend = scheduler.backendRegistry.a(event.a);
            String format = "Transport backend '%s' is not registered";
            // An unregistered backend is logged and passed to the callback as
            // IllegalArgumentException rather than thrown.
            if (backend == null) {
                logger.warning(String.format(format, new Object[]{event.a}));
                callback.e(new IllegalArgumentException(String.format(format, new Object[]{event.a})));
                return;
            }
            h_2 decorated = ((d_2) backend).a(payload);
            ((k_2) scheduler.synchronizer).i(new c3.d_2(1, scheduler, event, decorated));
            callback.e(null);
        } catch (Exception e) {
            Logger errorLogger = EventScheduler.LOGGER;
            StringBuilder message = new StringBuilder("Error scheduling event ");
            message.append(e.getMessage());
            errorLogger.warning(message.toString());
            callback.e(e);
        }
    }
}
