/*
 * Groups the transport scheduler's backend registry, event store, executor, work scheduler and
 * synchronization guard, as final fields set once in the constructor.
 */
package app.transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import delivery.TransportRegistry;

import eventstore.EventStore;

import sync.SynchronizationGuard;

import transport.BackendRegistry;
import transport.Scheduler;

import uploader.WorkScheduler;

/**
 * Holds the collaborators used by EventDispatchTask. LOGGER is named after TransportRegistry, so
 * warnings appear under that class's name.
 */
public final class EventScheduler implements Scheduler {
    /**
     * Static, so every EventDispatchTask logs through this single logger.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRegistry.class.getName());
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final Executor executor;
    public final WorkScheduler workScheduler;
    /**
     * EventDispatchTask runs its ScheduleCriticalSection through this guard.
     */
    public final SynchronizationGuard synchronizer;

    public EventScheduler(Executor executor, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler workScheduler, SynchronizationGuard synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.synchronizer = synchronizer;
    }
}
