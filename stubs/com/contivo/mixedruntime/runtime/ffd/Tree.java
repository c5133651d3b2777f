// Stand-in for the Contivo runtime: a node of the parse: a group or a field, under its parent.
package com.contivo.mixedruntime.runtime.ffd;

public class Tree {
    private final String name;
    private final String xpath;
    private final Tree parent;

    public Tree(String name, Tree parent) {
        this.name = name;
        this.parent = parent;
        this.xpath = parent == null ? name : parent.getXpath() + "|" + name;
    }

    public String getNode() {
        return name;
    }

    public String getXpath() {
        return xpath;
    }

    public Tree getParent() {
        return parent;
    }
}
