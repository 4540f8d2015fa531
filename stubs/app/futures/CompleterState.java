package app.futures;

import androidx.concurrent.futures.ResolvableFuture;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer state: the settled flag, the future's node and held values. */
public final class CompleterState<T> {
    public boolean done;
    public Node<T> node;
    public Object result;
    public Object value;

    /** The pending future a completer settles. */
    public static final class Node<T> {
        public final ResolvableFuture<T> future = ResolvableFuture.create();
    }
}
