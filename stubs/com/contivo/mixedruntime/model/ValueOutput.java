// Stand-in for the Contivo runtime: an Output that keeps the last value it was given.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.NodeData;

public class ValueOutput extends OutputValue {
    public Object value;

    public void value(NodeData data, Object value) {
        this.value = value;
    }
}
