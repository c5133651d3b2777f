// Stand-in for the Contivo runtime: how the source blocks store and read the parse's values.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.InputParser;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.transform.MapTrace;
import com.contivo.util.StringUtil;

public class ParserUtil {

    /** Thrown into the parse to stop it when the run was ended. */
    public static class InputTerminated extends RuntimeException {
        public InputTerminated(Throwable cause) {
            super(cause);
        }
    }

    /** Stands for a node that the source does not have. */
    public static final Object NO_DATA = new Object() {
        @Override
        public String toString() {
            return "<no data>";
        }
    };

    public static boolean isNoData(Object data) {
        return data == null || data == NO_DATA;
    }

    public static boolean isEmptyStringData(Object data) {
        return "".equals(data);
    }

    public static boolean isBlankTargetData(Object data) {
        return isNoData(data) || (data instanceof String && StringUtil.isBlank((String) data));
    }

    public static Object getData(Block block, int interfaceID, boolean validationOff, IterationHierarchy iterations,
            DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> cacheMap) {
        return dataMap.get(iterations.getKey(block, true));
    }

    /** A group stores the name of its node: that it is there is all that it holds. */
    public static void populateGroup(Block block, CacheKey key, int index, int maxOccurs, boolean validationOff,
            IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object contData,
            DiskBackedMap<CacheKey, MapTrace> cacheMap) {
        dataMap.put(key, ((InputParser) contData).getCurrNodeName());
        context.processBlock(block, key);
    }

    public static void populateField(Block block, CacheKey key, int index, int maxOccurs, boolean validationOff, boolean element,
            IterationHierarchy iterations, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object contData,
            DiskBackedMap<CacheKey, MapTrace> cacheMap) {
        Object value = ((InputParser) contData).getCurrValue();
        dataMap.put(key, value == null ? NO_DATA : value);
        context.processBlock(block, key);
    }

    /**
     * When a group closes: marks as absent the blocks from 'from' to 'to' that share the group's iteration
     * (not those inside a loop of their own) and got no value.
     */
    public static void fillNoData(InputBlock[] blocks, int from, int to, IterationHierarchy iterations,
            DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap, Context context, Object contData) {
        Block scope = loopScope(blocks[from]);
        for (int i = from + 1; i <= to; i++) {
            if (loopScope(blocks[i]) == scope) {
                dataMap.putIfAbsent(iterations.getKey(blocks[i], true), NO_DATA);
            }
        }
    }

    private static Block loopScope(Block block) {
        while (block != null && !block.isLooping()) {
            block = block.getParent();
        }
        return block;
    }

    public static CacheKey.MessageKey convertToMessageKey(CacheKey key, String logicalRecord, boolean isSource) {
        return new CacheKey.MessageKey(key, logicalRecord);
    }
}
