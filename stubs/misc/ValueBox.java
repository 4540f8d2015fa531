// Stand-in for a library holder class with one value slot (built with a kind number).
package misc;

public class ValueBox {
    public Object value;

    public ValueBox(int kind) {
    }
}
