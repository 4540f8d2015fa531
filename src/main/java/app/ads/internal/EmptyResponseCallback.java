/*
 * Declares a concrete subclass of my with no members of its own, so all its behaviour comes from
 * my; ByteArrayRequest keeps one as its response callback.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.my;

public final class EmptyResponseCallback extends my {
}
