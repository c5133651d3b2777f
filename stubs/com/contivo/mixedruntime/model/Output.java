// Stand-in for the Contivo runtime: where the target blocks send their groups and values.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.NodeData;

public interface Output {
    void start(NodeData data);

    void value(NodeData data, Object value);

    void end();

    void close();

    /** Whether a non-blank value came since the last setHasData(false). */
    boolean isHasData();

    void setHasData(boolean hasData);

    void setForceOutput(boolean force);

    void setFillMinOccurs(boolean fill);

    void setIndex(int index);

    void resetIndex();

    void setLooping();
}
