package app.holder;

import lambda.IndexedLambda;

/**
 * Wraps one DataSource fixed at construction. Loading the class also constructs an IndexedLambda
 * with argument 22 and does not keep it.
 */
public final class DataHolder {

    public static final int DEFAULT_CODE = 0;
    public final DataSource source;

    static {
        new IndexedLambda(22);
    }

    public DataHolder(final DataSource source) {
        this.source = source;
    }

}
