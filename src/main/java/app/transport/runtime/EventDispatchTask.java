/*
 * Schedules one transport event through an EventScheduler's backend registry and synchronizer. The
 * backend named in the context decorates the event. The decorated event then runs inside a
 * ScheduleCriticalSection together with the scheduler and the context.
 */
package app.transport.runtime;

import java.util.logging.Logger;

import sync.ScheduleCriticalSection;

import transport.TransportBackend;
import transport.TransportContext;
import transport.TransportEvent;
import transport.TransportScheduleCallback;

/**
 * Looks up the backend for transportContext.backendName, decorates the event and hands it to the
 * synchronizer. The callback gets exactly one call: null on success, the exception otherwise.
 */
public final class EventDispatchTask implements Runnable {
    public final TransportContext transportContext;
    public final TransportScheduleCallback callback;
    public final TransportEvent event;
    public final EventScheduler scheduler;

    public EventDispatchTask(EventScheduler scheduler, TransportContext transportContext, TransportScheduleCallback callback, TransportEvent event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        Logger logger = EventScheduler.LOGGER;
        EventScheduler scheduler = this.scheduler;
        TransportContext transportContext = this.transportContext;
        TransportScheduleCallback callback = this.callback;
        TransportEvent event = this.event;
        // getClass() on a null scheduler throws NullPointerException before the try, so in that
        // case no callback is made.
        scheduler.getClass();
        try {
            TransportBackend backend = scheduler.backendRegistry.get(transportContext.backendName);
            String format = "Transport backend '%s' is not registered";
            // For backendName "x", the text "Transport backend 'x' is not registered" is both
            // logged and wrapped in an IllegalArgumentException for the callback; nothing else
            // runs.
            if (backend == null) {
                logger.warning(String.format(format, new Object[]{transportContext.backendName}));
                callback.onSchedule(new IllegalArgumentException(String.format(format, new Object[]{transportContext.backendName})));
                return;
            }
            TransportEvent decorated = backend.decorate(event);
            scheduler.synchronizer.runCriticalSection(new ScheduleCriticalSection(1, scheduler, transportContext, decorated));
            callback.onSchedule(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }
}
