// Stand-in for the Contivo runtime: a group or a field as the Output sees it.
package com.contivo.mixedruntime.common;

public interface NodeData {
    String getName();
}
