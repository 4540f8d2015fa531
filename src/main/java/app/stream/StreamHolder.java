package app.stream;

import java.io.IOException;
import java.io.OutputStream;

import app.health.CallbackAdapter;

/**
 * Holds an output stream together with a CallbackAdapter. Neither can be replaced after
 * construction.
 */
public final class StreamHolder {
    public final CallbackAdapter helper;
    public final OutputStream stream;

    public StreamHolder( OutputStream stream_, CallbackAdapter helper_)
    {
        this.stream = stream_;
        this.helper = helper_;
    }

    /** Writes one row; a write error goes to the helper's error path. */
    public final void onNext(String row) {
        try {
            stream.write(row.getBytes());
        } catch (IOException e) {
            helper.onError();
        }
    }

    /** Closes the stream once every row is written. */
    public final void onComplete() {
        try {
            stream.close();
        } catch (IOException e) {
            helper.onError();
        }
    }
}
