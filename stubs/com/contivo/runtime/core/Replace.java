// Stand-in for the Contivo runtime: the replacements that the map's rules make.
package com.contivo.runtime.core;

public class Replace {
    /** The value with every occurrence of target replaced by replacement. */
    public static String string(String value, String target, String replacement) {
        if (value == null || target == null || target.isEmpty()) {
            return value;
        }
        return value.replace(target, replacement == null ? "" : replacement);
    }
}
