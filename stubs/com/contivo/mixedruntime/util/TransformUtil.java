// Stand-in for the Contivo runtime: how the target blocks reach the Output, and the driver's waits.
package com.contivo.mixedruntime.util;

import akka.actor.Inbox;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.Converter;
import com.contivo.mixedruntime.common.FieldData;
import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.BlockBase;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.Output;
import com.contivo.transform.MapTrace;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import scala.concurrent.duration.FiniteDuration;

public class TransformUtil {
    private static final FiniteDuration WAIT = FiniteDuration.create(1, TimeUnit.SECONDS);

    public static void startGroup(Block block, String namespace, String type, boolean b1, boolean b2, boolean b3, boolean b4,
            boolean b5, IterationHierarchy hierarchy, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        output.start(new GroupData(block.getName(), "", false, null));
    }

    public static void startLoopGroup(Block block, String namespace, String type, boolean b1, boolean b2, boolean b3, boolean b4,
            boolean b5, Object loopData, IterationHierarchy hierarchy, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        startGroup(block, namespace, type, b1, b2, b3, b4, b5, hierarchy, traceMap, output);
    }

    /** Runs the field's rule (its populate), which hands the value to the output. */
    public static void processField(BlockBase block, boolean b1, boolean b2, boolean b3, int minOccurs, int maxLength, boolean b6,
            boolean b7, FieldData.FieldType type, boolean isGroupRule, String groupRuleValue, boolean b11,
            IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap,
            Context context, Output output) {
        block.populate(hierarchy, dataMap, context, null, traceMap, output);
    }

    public static void outputValue(Block block, boolean b1, boolean b2, boolean b3, int minOccurs, int maxLength, boolean b6,
            boolean b7, FieldData.FieldType type, String groupRuleValue, boolean b10, Object value, CacheKey.MessageKey txKey,
            Context context, Output output, Object trace) {
        output.value(new FieldData(block.getName(), "", minOccurs, maxLength, false, type, null), value);
    }

    /** Waits a second for a message in the inbox (the Input tells it when its parse ends); false if none came. */
    public static boolean waitForInbox(Inbox inbox, Context context, Block block, boolean b) {
        try {
            inbox.receive(WAIT);
            return true;
        } catch (TimeoutException e) {
            return false;
        }
    }

    /** A group rule's value as a condition: "1" or "true" holds; an absent value counts as whenAbsent. */
    public static boolean getBooleanValue(Context context, Converter converter, Block block, Object value, boolean whenAbsent,
            IterationHierarchy hierarchy, DiskBackedMap<CacheKey, MapTrace> traceMap) {
        String text = converter.toString(value);
        return text == null ? whenAbsent : "1".equals(text.trim()) || "true".equalsIgnoreCase(text.trim());
    }
}
