package app.stream;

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
}
