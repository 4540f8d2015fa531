package app.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract, so only subclasses are thrown; each keeps the offending fragment.
 */
public abstract class InvalidFragmentException extends RuntimeException {
    public final Fragment fragment;

    public InvalidFragmentException(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
