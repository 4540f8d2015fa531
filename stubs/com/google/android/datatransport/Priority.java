// Stand-in for datatransport's Priority (transport-api is not on this build's classpath).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
