package sources;

import app.stream.StreamHolder;
import flow.Source;

/** A source of several rows, handed on in order. */
public final class ArraySource implements Source {
    public final String[] items;

    public ArraySource(String[] items) {
        this.items = items;
    }

    @Override
    public final void subscribe(StreamHolder holder) {
        for (String item : items) {
            holder.onNext(item);
        }
        holder.onComplete();
    }
}
