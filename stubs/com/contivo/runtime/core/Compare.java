// Stand-in for the Contivo runtime: the comparisons that the map's rules make.
package com.contivo.runtime.core;

public class Compare {
    /** True for a value that is there, an empty one included. */
    public static boolean exists(String value) {
        return value != null;
    }

    public static boolean contains(String value, String part) {
        return value != null && part != null && value.contains(part);
    }
}
