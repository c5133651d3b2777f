// Stand-in for the Contivo runtime: string helpers.
package com.contivo.util;

public class StringUtil {
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
