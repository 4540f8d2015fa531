package app.transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import t5.r_2;

import u5.f_2;

import y5.l_2;

import z5.d_2;

/**
 * Holds the collaborators used by EventDispatchTask. LOGGER is named after r_2, so warnings appear
 * under that class's name.
 */
public final class EventScheduler implements x5.c_2 {
    public static final Logger LOGGER = Logger.getLogger(r_2.class.getName());
    public final f_2 backendRegistry;
    public final l_2 eventStore;
    public final Executor executor;
    public final d_2 guard;
    public final a6.c_2 synchronizer;

    public EventScheduler(Executor executor, f_2 backendRegistry, l_2 eventStore, d_2 guard, a6.c_2 synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.guard = guard;
        this.synchronizer = synchronizer;
    }
}
