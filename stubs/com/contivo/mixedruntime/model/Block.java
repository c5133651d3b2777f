// Stand-in for the Contivo runtime: a block of a map: a group or a field of the source (InputBlock) or of the target (BlockBase).
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.transform.MapTrace;

import java.util.Collections;
import java.util.List;

public interface Block {
    String getXpath();

    String getName();

    /** The block's index in its side's blocks, the first part of its CacheKey. */
    int getNumber();

    /** The enclosing group, null for the root. */
    default Block getParent() {
        return null;
    }

    default boolean isLooping() {
        return false;
    }

    default boolean isSensitive() {
        return false;
    }

    default List<LoopingControl> getLoopControl() {
        return Collections.emptyList();
    }

    /** Opens a group on the output; fields have nothing to open. */
    default void start(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
    }

    /** Hands a field's value to the output; groups have none. */
    default void process(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
    }

    /** Closes a group on the output; fields have nothing to close. */
    default void end(Output output) {
    }
}
