package app.data;

// Remote Config's rollouts state subscriptions: the executor and rollouts mapper DispatchingCallback reads.
public final class RolloutsStateSubscriptionsHandler {
    public Object executor;
    public Object mapper;
}
