// Stand-in for the Contivo runtime: an Output that only takes values; groups, indices and closing mean nothing to it.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.NodeData;

public abstract class OutputValue implements Output {
    protected boolean hasData;
    protected boolean forceOutput;

    public void start(NodeData data) {
    }

    public void end() {
    }

    public void close() {
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setForceOutput(boolean force) {
        this.forceOutput = force;
    }

    /** Every field of a written group is written, so minimum occurrences are always filled. */
    public void setFillMinOccurs(boolean fill) {
    }

    /** A flat file numbers no occurrences. */
    public void setIndex(int index) {
    }

    public void resetIndex() {
    }

    public void setLooping() {
    }
}
