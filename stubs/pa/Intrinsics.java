package pa;

/** Another shrunk name the code uses for Kotlin's Intrinsics: the same members as s_2. */
public final class Intrinsics extends s_2 {
}
