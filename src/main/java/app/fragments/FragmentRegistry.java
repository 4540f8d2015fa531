/*
 * Provides one shared instance. Its entries start as Kotlin's empty set, which cannot be added to,
 * and its cache is an empty LinkedHashMap that keeps insertion order.
 */
package app.fragments;

import kotlin.collections.SetsKt;

import java.util.LinkedHashMap;
import java.util.Set;

public final class FragmentRegistry {
    public static final FragmentRegistry instance = new FragmentRegistry();
    public final Set entries;
    public final LinkedHashMap cache;

    public FragmentRegistry() {
        this.entries = SetsKt.emptySet();
        this.cache = new LinkedHashMap();
    }
}
