/*
 * Writes a transform's output by walking a fixed array of blocks in a set order: container blocks
 * are started and ended around their children, leaf blocks are processed, and repeating blocks
 * loop while the context reports more iterations. processBlock and continueLooping poll the
 * context and call TransformUtil.waitForInbox between attempts, failing after 121 wait misses in a
 * row. run carries one hasData flag on the Output through every step. It clears the flag before a
 * child and ORs it back into saved locals afterwards, so each parent sees whether any child
 * produced data. blocks[0] is started first and ended last, then the output is closed.
 */
import akka.actor.Inbox;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.ConverterImpl;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.IterationIndexMap;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.OutputValue;
import com.contivo.mixedruntime.model.Transform;
import com.contivo.mixedruntime.util.TransformUtil;
import com.contivo.transform.MapTrace;
import com.contivo.util.lang.Value;

import java.util.Map;
import java.util.Stack;

@SuppressWarnings("unused")
public class Out_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0 {

    static long runningTime = 0;
    static long firstTime = 0;
    private static Integer heirIDCounter = 0;
    private static Stack<Integer> parentStack = new Stack<Integer>();
    private static Integer parentBlockToEnd = new Integer(0);
    private static Integer rootHeirBlockNumber = new Integer(-1);
    /**
     * Assigned from the transform at the start of each run; being static, one value is shared by
     * every caller of this class.
     */
    private static Map<String, String[][]> restrictions = null;

    // processes the block directly when forced, otherwise waits until its data is ready
    public static void processBlock(Context context, final Block block, IterationHierarchy map, DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Inbox inbox, final boolean force, Output parent) throws Exception {
        // Checked first so a terminated run stops by throwing the context's terminator before any
        // block is touched.
        if(context.isTerminated()){throw context.getTerminator();}
        if(force) {
            // Force mode processes the block at once, with the parent's force-output flag on only
            // for the duration of block.process. This path does no readiness wait and no usage
            // registration.
            parent.setForceOutput(true);
            block.process(map, dataMap, context, traceMap, parent);
            parent.setForceOutput(false);
            return;
        }

        // Counts consecutive waitForInbox calls that return false; any true return resets it to 0,
        // so the timeout needs 121 misses in a row. Every 30th miss (30, 60, 90, 120) asks the
        // context to check that the block's input is still running.
        int timeOutCounter = 0;
        // Computed once and used only in the timeout message and for registerUsage.
        CacheKey key = map.getKey(block, false);
        // forceProcess is retried after every wait until it returns true, and termination is
        // rechecked on each pass.
        boolean ready = context.forceProcess(block, map, parent);
        while(!ready) {
            if(context.isTerminated()){throw context.getTerminator();}

            if(! TransformUtil.waitForInbox(inbox, context, block, false)) {
                timeOutCounter++;
                if(timeOutCounter > 120) {
                    throw new Exception("Transform Timed Out, " + key + " was never processed.");
                } else if(timeOutCounter % 30 == 0) {
                    context.checkInputStillRunning(block);
                }
            } else {
                timeOutCounter = 0;
            }

            ready = context.forceProcess(block, map, parent);
        }
        // Reached only on the non-forced path, once forceProcess has reported the block ready.
        context.registerUsage(block, key, block, dataMap);
    }

    /**
     * Returns true when the context reports another iteration of the looping block and false when
     * it reports the loop finished. While nextLoop stays INCOMPLETE it waits, using the same
     * 121-miss timeout and 30-miss input check as processBlock. It also logs a line to stderr on
     * every 30th miss.
     */
    public static boolean continueLooping(Context context, Block block, IterationHierarchy map, DiskBackedMap<CacheKey, Object> dataMap, Inbox inbox, boolean force) throws Exception {
        if(context.isTerminated()){throw context.getTerminator();}

        // In force mode the context is never asked; returning false leaves run's loops with only
        // their single mandatory pass.
        if(force) {return false;}

        int timeOutCounter = 0;
        LoopingControl.Status hasNext = context.nextLoop(map, block);
        while(hasNext == LoopingControl.Status.INCOMPLETE) {
            if(context.isTerminated()){throw context.getTerminator();}

            if(! TransformUtil.waitForInbox(inbox, context, block, false)) {
                timeOutCounter++;
                if(timeOutCounter > 120) {
                    CacheKey key = map.getKey(block, false);
                    throw new Exception("Transform Timed Out, " + key + " was never processed.");
                } else if(timeOutCounter % 30 == 0) {
                    System.err.println("Loop Timeout " + map.getKey(block, false));
                    context.checkInputStillRunning(block);
                }
            } else {
                timeOutCounter = 0;
            }
            hasNext = context.nextLoop(map, block);
        }
        // Any final status other than HASNEXT ends the loop.
        return (hasNext == LoopingControl.Status.HASNEXT);
    }

    /**
     * Order of blocks: blocks[0] wraps everything and blocks[1] wraps blocks[2]. blocks[3] wraps a
     * loop over blocks[4] (processing blocks[5]) and a loop processing blocks[6]. blocks[7] and
     * blocks[9] wrap loops processing blocks[8] and blocks[10]. Last, blocks[11] loops under a
     * group rule from blocks[12], processing blocks[13] and a nested blocks[14] loop with
     * blocks[15] to blocks[18].
     */
    public static void run(Output output, Transform transform, DiskBackedMap<CacheKey, Object> dataMap,
                           Context context
    ) throws Exception {
        final Inbox inbox = context.getInbox();
        final ConverterImpl converter = new ConverterImpl();
        final Block[] blocks = transform.getOutputBlocks();
        restrictions = transform.getRestrictions();
        output.setFillMinOccurs(true);
        IterationIndexMap iterationIndex = new IterationIndexMap();
        boolean isAlive = false;
        output.setHasData(isAlive);
        // Never reassigned in run; every per-block and per-iteration force flag below starts from
        // it.
        boolean force = false;
        blocks[0].start(iterationIndex, dataMap, context, transform.getTraceMap(), output);
        // Pattern used throughout: hasData is cleared before a child block starts, read afterwards
        // to learn whether that child wrote anything, then the parent's flag is restored as the OR
        // of saved locals. Here isAlive12540 records whether blocks[0]'s start produced data.
        boolean isAlive12540 = false;
        if (isAlive || output.isHasData()) {
            isAlive12540 = true;
        }
        boolean isAlive2 = false;
        output.setHasData(isAlive2);
        boolean force2 = force;
        blocks[1].start(iterationIndex, dataMap, context, transform.getTraceMap(), output);
        processBlock(context, blocks[2], iterationIndex, dataMap, transform.getTraceMap(), inbox, force2, output);
        blocks[1].end(output);
        boolean isAlive30925 = false;
        if (output.isHasData()) {
            isAlive30925 = true;
        }
        // Parent flag becomes true if either blocks[1] with blocks[2] or blocks[0]'s start
        // produced data; for example, false from blocks[0] and true from blocks[1] gives true.
        output.setHasData(isAlive30925 || isAlive12540);
        boolean isAlive31332 = false;
        if (isAlive12540 || output.isHasData()) {
            isAlive31332 = true;
        }
        boolean isAlive8 = false;
        output.setHasData(isAlive8);
        boolean force8 = force;
        blocks[3].start(iterationIndex, dataMap, context, transform.getTraceMap(), output);
        int exit9 = 0;
        boolean isFirst9 = true;
        boolean alive4 = false;
        if (output.isHasData()) {
            alive4 = true;
        }
        boolean isAlive18 = false;
        if (isAlive8 || output.isHasData()) {
            isAlive18 = true;
        }
        boolean isAlive10 = false;
        IterationIndexMap calledIterationIndex = iterationIndex;
        // The blocks[4] loop works on a makeCopy of the index map because it sets blocks[4]'s
        // index on it. The loops processing blocks[6], blocks[8] and blocks[10] use
        // calledIterationIndex directly and set no index.
        IterationIndexMap tempIterationIndex9 = iterationIndex.makeCopy();
        // && binds tighter than ||. While isFirst9 is true each check calls continueLooping and
        // stores the result; once it returns false it is never called again, and the loop goes on
        // only while exit9 is 0. So at least one pass always runs. Example: answers true, true,
        // false give two passes, while a first answer of false gives one pass with isFirst9
        // already false. index9 advances only when a pass produced data or force is set.
        for (int index9 = 0; ((isFirst9) && (isFirst9 = continueLooping(context, blocks[4], tempIterationIndex9, dataMap, inbox, force8)) || (exit9 == 0) || (index9 < 0)) && (index9 < Integer.MAX_VALUE); index9 = ((output.isHasData() || isAlive) || ((force8) || ((!isFirst9) && (index9 < 0)))) ? index9 + 1 : index9) {
            // Inside the body !isFirst9 only holds when the very first continueLooping returned
            // false. blocks[4]'s index is then set to exit9, which is 0, and reset to -1 after the
            // pass.
            if (!isFirst9) {
                tempIterationIndex9.setIndex(blocks[4], false, exit9);
            }
            isAlive = false;
            output.setHasData(isAlive);
            boolean forceIter4 = force8 || ((!isFirst9) && (index9 < 0));
            // The index is set for blocks[4].start and reset before blocks[5] is processed.
            output.setIndex(index9);
            output.setLooping();
            exit9++;
            blocks[4].start(tempIterationIndex9, dataMap, context, transform.getTraceMap(), output);
            output.resetIndex();
            processBlock(context, blocks[5], tempIterationIndex9, dataMap, transform.getTraceMap(), inbox, forceIter4, output);
            blocks[4].end(output);
            if (!isFirst9) {
                tempIterationIndex9.setIndex(blocks[4], false, -1);
            }
            // isAlive10 latches true once any pass produced data; after the loop it is ORed with
            // isAlive18 so blocks[3]'s flag survives the per-pass clearing.
            if (output.isHasData() || (isAlive10)) {
                isAlive10 = true;
            }
        }
        output.setHasData(isAlive10 || (isAlive18));
        output.resetIndex();
        int exit13 = 0;
        boolean isFirst13 = true;
        boolean alive27103 = false;
        if (alive4 || output.isHasData()) {
            alive27103 = true;
        }
        boolean isAlive17 = false;
        if (isAlive18 || output.isHasData()) {
            isAlive17 = true;
        }
        boolean alive26096 = false;
        // Same loop shape as above, but blocks[6] is both the loop block and the processed block;
        // no start, end or index setting happens here.
        for (int index13 = 0; ((isFirst13) && (isFirst13 = continueLooping(context, blocks[6], calledIterationIndex, dataMap, inbox, force8)) || (exit13 == 0) || (index13 < 0)) && (index13 < Integer.MAX_VALUE); index13 = (output.isHasData() || ((force8) || ((!isFirst13) && (index13 < 0)))) ? index13 + 1 : index13) {
            isAlive = false;
            output.setHasData(isAlive);
            boolean forceIter16 = force8 || ((!isFirst13) && (index13 < 0));
            output.setIndex(index13);
            output.setLooping();
            exit13++;
            processBlock(context, blocks[6], calledIterationIndex, dataMap, transform.getTraceMap(), inbox, forceIter16, output);
            if (output.isHasData() || (alive26096)) {
                alive26096 = true;
            }
        }
        // True if any blocks[6] pass, any blocks[4] pass, or blocks[3]'s start wrote data.
        output.setHasData(alive26096 || (isAlive17));
        output.resetIndex();
        blocks[3].end(output);
        boolean isAlive25 = false;
        if (alive27103 || output.isHasData()) {
            isAlive25 = true;
        }
        output.setHasData(isAlive25 || (isAlive31332));
        boolean isAlive43556 = false;
        if (isAlive31332 || output.isHasData()) {
            isAlive43556 = true;
        }
        boolean isAlive22 = false;
        output.setHasData(isAlive22);
        boolean force22 = force;
        blocks[7].start(calledIterationIndex, dataMap, context, transform.getTraceMap(), output);
        int exit23 = 0;
        boolean isFirst23 = true;
        boolean alive17 = false;
        if (output.isHasData()) {
            alive17 = true;
        }
        boolean isAlive831 = false;
        if (isAlive22 || output.isHasData()) {
            isAlive831 = true;
        }
        boolean isAlive5 = false;
        IterationIndexMap tempIterationIndex23 = calledIterationIndex;
        // The update test reads isAlive22, which is reset to false at the start of each pass, so
        // the index advances only on output data or force.
        for (int index23 = 0; ((isFirst23) && (isFirst23 = continueLooping(context, blocks[8], tempIterationIndex23, dataMap, inbox, force22)) || (exit23 == 0) || (index23 < 0)) && (index23 < Integer.MAX_VALUE); index23 = ((output.isHasData() || isAlive22) || ((force22) || ((!isFirst23) && (index23 < 0)))) ? index23 + 1 : index23) {
            isAlive22 = false;
            output.setHasData(isAlive22);
            boolean forceIter21 = force22 || ((!isFirst23) && (index23 < 0));
            output.setIndex(index23);
            output.setLooping();
            exit23++;
            processBlock(context, blocks[8], tempIterationIndex23, dataMap, transform.getTraceMap(), inbox, forceIter21, output);
            if (output.isHasData() || (isAlive5)) {
                isAlive5 = true;
            }
        }
        output.setHasData(isAlive5 || (isAlive831));
        output.resetIndex();
        blocks[7].end(output);
        boolean isAlive29 = false;
        if (alive17 || output.isHasData()) {
            isAlive29 = true;
        }
        output.setHasData(isAlive29 || (isAlive43556));
        boolean isAlive221 = false;
        if (isAlive43556 || output.isHasData()) {
            isAlive221 = true;
        }
        boolean isAlive26 = false;
        output.setHasData(isAlive26);
        boolean force26 = force;
        blocks[9].start(calledIterationIndex, dataMap, context, transform.getTraceMap(), output);
        int exit27 = 0;
        boolean isFirst27 = true;
        boolean alive28 = false;
        if (output.isHasData()) {
            alive28 = true;
        }
        boolean isAlive32 = false;
        if (isAlive26 || output.isHasData()) {
            isAlive32 = true;
        }
        boolean isAlive6 = false;
        IterationIndexMap tempIterationIndex27 = calledIterationIndex;
        // Same shape as the blocks[8] loop, for blocks[10] inside blocks[9].
        for (int index27 = 0; ((isFirst27) && (isFirst27 = continueLooping(context, blocks[10], tempIterationIndex27, dataMap, inbox, force26)) || (exit27 == 0) || (index27 < 0)) && (index27 < Integer.MAX_VALUE); index27 = ((output.isHasData() || isAlive26) || ((force26) || ((!isFirst27) && (index27 < 0)))) ? index27 + 1 : index27) {
            isAlive26 = false;
            output.setHasData(isAlive26);
            boolean forceIter25 = force26 || ((!isFirst27) && (index27 < 0));
            output.setIndex(index27);
            output.setLooping();
            exit27++;
            processBlock(context, blocks[10], tempIterationIndex27, dataMap, transform.getTraceMap(), inbox, forceIter25, output);
            if (output.isHasData() || (isAlive6)) {
                isAlive6 = true;
            }
        }
        output.setHasData(isAlive6 || (isAlive32));
        output.resetIndex();
        blocks[9].end(output);
        boolean isAlive36 = false;
        if (alive28 || output.isHasData()) {
            isAlive36 = true;
        }
        output.setHasData(isAlive36 || (isAlive221));
        int exit38 = 0;
        boolean isFirst38 = true;
        int index38 = 0;
        boolean isAlive35 = false;
        if (isAlive221 || output.isHasData()) {
            isAlive35 = true;
        }
        boolean isAlive37 = false;
        // The group loop gets its own copy of the index map because blocks[11]'s index is set on
        // it in the mandatory pass.
        IterationIndexMap tempIterationIndex38 = calledIterationIndex.makeCopy();
        // Same continuation rule as the for loops. index38 is declared outside because the body
        // advances it, and only when the group rule passes.
        while (((isFirst38) && (isFirst38 = continueLooping(context, blocks[11], tempIterationIndex38, dataMap, inbox, force)) || (exit38 == 0) || (index38 < 0)) && (index38 < Integer.MAX_VALUE)) {
            if (!isFirst38) {
                tempIterationIndex38.setIndex(blocks[11], false, exit38);
            }
            isAlive = false;
            output.setHasData(isAlive);
            boolean forceIter36 = force || ((!isFirst38) && (index38 < 0));
            output.setIndex(index38);
            output.setLooping();
            exit38++;
            // The rule's result is captured through an anonymous OutputValue, so processing
            // blocks[12] fills groupRuleValue instead of writing to the real output. In a forced
            // pass the rule is not evaluated and counts as true.
            final Value groupRuleValue = new Value();
            if (forceIter36) {
                groupRuleValue.value = Boolean.valueOf(true);
            } else {
                OutputValue groupRuleOutput = new OutputValue() {public void value(NodeData aOutputNodeData, Object aValue) {groupRuleValue.value = aValue;}};
                processBlock(context, blocks[12], tempIterationIndex38, dataMap, transform.getTraceMap(), inbox, false, groupRuleOutput);
            }
            // When the rule fails, the pass still counts toward exit38, but blocks[11] is neither
            // started nor ended and index38 stays unchanged.
            final boolean groupRulePassed = TransformUtil.getBooleanValue(context, converter, blocks[12], groupRuleValue.value, true, tempIterationIndex38, transform.getTraceMap());
            if (groupRulePassed) {
                blocks[11].start(tempIterationIndex38, dataMap, context, transform.getTraceMap(), output);
                output.resetIndex();
                processBlock(context, blocks[13], tempIterationIndex38, dataMap, transform.getTraceMap(), inbox, forceIter36, output);
                int exit39 = 0;
                boolean isFirst39 = true;
                boolean alive40 = false;
                if (isAlive37 || output.isHasData()) {
                    alive40 = true;
                }
                boolean isAlive42 = false;
                if (isAlive || output.isHasData()) {
                    isAlive42 = true;
                }
                boolean alive50814 = false;
                IterationIndexMap calledIterationIndex101 = tempIterationIndex38;
                // The nested blocks[14] loop uses a further copy, so setting blocks[14]'s index
                // leaves tempIterationIndex38 alone; its force flag inherits forceIter36 from the
                // enclosing pass.
                IterationIndexMap tempIterationIndex102 = tempIterationIndex38.makeCopy();
                // Each pass starts blocks[14], processes blocks[15] to blocks[18] in that order,
                // then ends blocks[14]. isAlive36 in the update is cleared at the top of every
                // pass.
                for (int index39 = 0; ((isFirst39) && (isFirst39 = continueLooping(context, blocks[14], tempIterationIndex102, dataMap, inbox, forceIter36)) || (exit39 == 0) || (index39 < 0)) && (index39 < Integer.MAX_VALUE); index39 = ((output.isHasData() || isAlive36) || ((forceIter36) || ((!isFirst39) && (index39 < 0)))) ? index39 + 1 : index39) {
                    if (!isFirst39) {
                        tempIterationIndex102.setIndex(blocks[14], false, exit39);
                    }
                    isAlive36 = false;
                    output.setHasData(isAlive36);
                    boolean forceIter38 = forceIter36 || ((!isFirst39) && (index39 < 0));
                    output.setIndex(index39);
                    output.setLooping();
                    exit39++;
                    blocks[14].start(tempIterationIndex102, dataMap, context, transform.getTraceMap(), output);
                    output.resetIndex();
                    processBlock(context, blocks[15], tempIterationIndex102, dataMap, transform.getTraceMap(), inbox, forceIter38, output);
                    processBlock(context, blocks[16], tempIterationIndex102, dataMap, transform.getTraceMap(), inbox, forceIter38, output);
                    processBlock(context, blocks[17], tempIterationIndex102, dataMap, transform.getTraceMap(), inbox, forceIter38, output);
                    processBlock(context, blocks[18], tempIterationIndex102, dataMap, transform.getTraceMap(), inbox, forceIter38, output);
                    blocks[14].end(output);
                    if (!isFirst39) {
                        tempIterationIndex102.setIndex(blocks[14], false, -1);
                    }
                    if (output.isHasData() || (alive50814)) {
                        alive50814 = true;
                    }
                }
                // True if any nested pass produced data, or if blocks[11]'s start or blocks[13]
                // did.
                output.setHasData(alive50814 || (isAlive42));
                output.resetIndex();
                tempIterationIndex38 = calledIterationIndex101;
                blocks[11].end(output);
                if (!isFirst38) {
                    tempIterationIndex38.setIndex(blocks[11], false, -1);
                }
                // isAlive37 latches whether any passing group produced data; alive40 carries the
                // earlier total plus blocks[13]'s data.
                isAlive37 = output.isHasData() || alive40;
                // Example: passing groups that produce data, nothing, then data get indexes 0, 1
                // and 1.
                index38 = ((output.isHasData() || isAlive42) || forceIter36) ? index38 + 1 : index38;
            }
        }
        output.setHasData(isAlive37 || (isAlive35));
        output.resetIndex();
        // Force output is switched on before the root block ends and is not cleared, as the output
        // is closed straight after.
        output.setForceOutput(true);
        blocks[0].end(output);
        output.close();
    }
}
