/*
 * Emits its one string to the holder and then completes it, always in that order.
 */
package sources;

import app.stream.StreamHolder;
import flow.Source;

/** A source of one row. */
public final class SingleSource implements Source {
    public final String item;

    public SingleSource(String item) {
        this.item = item;
    }

    @Override
    public final void subscribe(StreamHolder holder) {
        holder.onNext(item);
        holder.onComplete();
    }
}
