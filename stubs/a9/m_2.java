// Stand-in for the Kotlin runtime helper a9.m_2.t(Object) that the dead branches call before 'throw null'.
package a9;

public final class m_2 {
    public static void t(Object value) {
    }
}
