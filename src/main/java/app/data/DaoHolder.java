package app.data;

// Remote Config's RolloutsStateSubscriptionsHandler under its R8-merged name: the executor and rollouts mapper DispatchingCallback reads.
public final class DaoHolder {
    public Object executor;
    public Object mapper;
}
