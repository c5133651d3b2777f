// Stand-in for the Contivo runtime: an input of a transform: the source's blocks, its parse and its values.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.transform.MapTrace;

import java.util.Map;

public interface Input {
    void setContext(Context context);

    Map<String, Integer> getBlockMap();

    Block[] getOutputBlocks();

    DiskBackedMap<CacheKey, Object> getDataMap();

    DiskBackedMap<CacheKey, MapTrace> getTraceMap();

    boolean hasSource();

    void setSource(Object source);

    void reset(int interfaceID);

    void parse();
}
