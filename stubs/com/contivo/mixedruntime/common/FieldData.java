// Stand-in for the Contivo runtime: a field as the Output sees it.
package com.contivo.mixedruntime.common;

public class FieldData implements NodeData {
    public enum FieldType {
        element
    }

    private final String name;

    public FieldData(String name, String namespace, int minOccurs, int maxLength, boolean isArray, FieldType type, String format) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
