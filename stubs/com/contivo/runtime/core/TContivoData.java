// Stand-in for the Contivo runtime: a value of the map's rules, as the rules hand it on.
package com.contivo.runtime.core;

public class TContivoData {
    private final Object value;

    private TContivoData(Object value) {
        this.value = value;
    }

    public static TContivoData newData(Object value) {
        return new TContivoData(value);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
