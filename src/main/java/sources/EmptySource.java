package sources;

import app.stream.StreamHolder;
import flow.Source;

/** A source with no rows: it only completes the holder. */
public final class EmptySource implements Source {
    public static final EmptySource INSTANCE = new EmptySource();

    @Override
    public final void subscribe(StreamHolder holder) {
        holder.onComplete();
    }
}
