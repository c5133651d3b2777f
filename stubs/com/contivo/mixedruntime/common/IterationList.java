// Stand-in for the Contivo runtime: a hierarchy that indices can be pushed onto and popped from.
package com.contivo.mixedruntime.common;

public interface IterationList extends IterationHierarchy {
    void addIndex(int index);

    int removeLastIndex();
}
