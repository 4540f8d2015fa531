package flow;

import app.stream.StreamHolder;

/**
 * The export's row source: hands each row to the holder, then completes it.
 */
public interface Source {
    void subscribe(StreamHolder holder);
}
