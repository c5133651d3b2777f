// Stand-in for the Contivo runtime: a block of the target, run by the map's Out_ driver.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.transform.MapTrace;

public abstract class BlockBase implements Block {

    /** A target block loops when one of its looping controls is its own. */
    @Override
    public boolean isLooping() {
        return LoopingControl.of(this) != null;
    }

    /** The record that a field's messages name: its own xpath unless it says otherwise. */
    public String getLogicalRecord() {
        return getXpath();
    }

    /** Runs a field's rule and hands the value on; groups have none. */
    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object value,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
    }
}
