package app.stream;

import java.io.IOException;
import java.io.OutputStream;

import app.health.CallbackAdapter;

/**
 * Holds an output stream together with a CallbackAdapter. Neither can be replaced after
 * construction.
 */
public final class StreamHolder {
    public final CallbackAdapter callback;
    public final OutputStream stream;

    public StreamHolder( OutputStream stream, CallbackAdapter callback)
    {
        this.stream = stream;
        this.callback = callback;
    }

    /** Writes one row; a write error goes to the callback's error path. */
    public final void onNext(String row) {
        try {
            stream.write(row.getBytes());
        } catch (IOException e) {
            callback.onError();
        }
    }

    /** Closes the stream once every row is written. */
    public final void onComplete() {
        try {
            stream.close();
        } catch (IOException e) {
            callback.onError();
        }
    }
}
