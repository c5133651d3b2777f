// Stand-in for the Contivo runtime: a block of the source, filled by the parse (FAXtoBlocks).
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.transform.MapTrace;

public abstract class InputBlock implements Block {

    /** Stores the node that the parse has reached (a group when it opens, a field with its value). */
    public abstract void populate(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            Object contData, DiskBackedMap<CacheKey, MapTrace> cacheMap);

    /** Called when a group closes; fields do nothing. */
    public void finish(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap,
            Context context, Object contData) {
    }

    /** Called for a looping block when its parent closes; others do nothing. */
    public void endLoop(IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Object contData, Context context) {
    }
}
