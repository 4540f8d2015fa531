/** Stand-in for the User Messaging Platform class FormError: a consent error (the stand-in reports none). */
package com.google.android.ump;

public class FormError {
}
