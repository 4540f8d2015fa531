// Stand-in for gms tasks' Continuation (then).
package tasks;

public interface ResultContinuation {
    Object then(AsyncResult task);
}
