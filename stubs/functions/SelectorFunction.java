// Stand-in for a datatransport lambda used as a cursor function (kind 18: joins the event_payloads bytes).
package functions;

import eventstore.StoreFunction;

public class SelectorFunction implements StoreFunction {
    public SelectorFunction(int kind) {
    }

    public Object apply(Object obj) {
        return null;
    }
}
