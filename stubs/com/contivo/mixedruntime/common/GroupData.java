// Stand-in for the Contivo runtime: a group as the Output sees it.
package com.contivo.mixedruntime.common;

public class GroupData implements NodeData {
    private final String name;

    public GroupData(String name, String namespace, boolean isArray, String type) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
