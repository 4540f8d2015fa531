package bb;

/** Kotlin's Pair under the shrunk name the code uses, its two values read as the fields a and b. */
public final class c_2 {
    public final Object a;
    public final Object b;

    public c_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
