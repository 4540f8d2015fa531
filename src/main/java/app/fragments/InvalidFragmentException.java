package app.fragments;

import androidx.fragment.app.Fragment;

import pa.s_2;

/**
 * Abstract, so only subclasses are thrown; each keeps the offending fragment.
 */
public abstract class InvalidFragmentException extends RuntimeException {
    public final Fragment fragment;

    public InvalidFragmentException(Fragment fragment, String message) {
        super(message);
        s_2.r("fragment", fragment);
        this.fragment = fragment;
    }
}
