// Stand-in for the datatransport lambda that records a dropped event (count, log source, reason).
package uploader;

import eventstore.StoreFunction;

import metrics.DropReason;

public class DropRecorder implements StoreFunction {
    public DropRecorder(long count, String logSource, DropReason reason) {
    }

    public Object apply(Object obj) {
        return null;
    }
}
