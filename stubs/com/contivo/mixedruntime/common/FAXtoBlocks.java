// Stand-in for the Contivo runtime: takes what the parser reports of the source (FAX callbacks)
// into the Input's blocks, following the nodes by xpath (Header|Header|...). A group is stored when
// it opens, a field with its value; when a group closes, its loops end and its absent parts are
// marked. Nodes without a block (Title1, Title2) are walked and stored nowhere.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.InputBlock;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.mixedruntime.runtime.ffd.FFD;
import com.contivo.mixedruntime.runtime.ffd.FfdUtils;
import com.contivo.mixedruntime.runtime.ffd.Tree;
import com.contivo.transform.MapTrace;

import java.util.Collections;
import java.util.Map;

public class FAXtoBlocks implements FFD.FAXCallback, InputParser {
    private final Map<String, Integer> blockMap;
    private final InputBlock[] blocks;
    private DiskBackedMap<CacheKey, Object> dataMap;
    private DiskBackedMap<CacheKey, MapTrace> cacheMap;
    private IterationIndexMap iterations;
    private Tree root;
    private Tree current;
    private String currValue;
    private Context context;

    /** rootXpath: the xpath of the source's root block, whose parent the parse starts at. */
    public FAXtoBlocks(Map<String, Integer> blockMap, InputBlock[] blocks, DiskBackedMap<CacheKey, Object> dataMap,
            DiskBackedMap<CacheKey, MapTrace> cacheMap, String rootXpath, long earliestUsedIndex) {
        this.blockMap = blockMap;
        this.blocks = blocks;
        resetFAX(dataMap, cacheMap, null, rootXpath);
    }

    /** Starts over, for a further source, into the given maps. */
    public void resetFAX(DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap,
            DiskBackedMap<CacheKey, Object> extraDataMap, String rootXpath) {
        this.dataMap = dataMap;
        this.cacheMap = cacheMap;
        iterations = new IterationIndexMap();
        root = new Tree(rootXpath.substring(0, rootXpath.lastIndexOf('|')), null);
        current = root;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private InputBlock block(Tree node) {
        Integer index = blockMap.get(node.getXpath());
        return index == null ? null : blocks[index];
    }

    private void populate(InputBlock block) {
        if (context.isTerminated()) {
            throw new ParserUtil.InputTerminated(context.getTerminator());
        }
        block.populate(iterations, dataMap, context, this, cacheMap);
    }

    public void toChild(String name, boolean isField) {
        current = new Tree(name, current);
        InputBlock block = block(current);
        if (block != null && block.isLooping()) {
            iterations.setIndex(block, true, iterations.getIndex(block, true) + 1);
        }
        if (block != null && !isField) {
            populate(block);
        }
    }

    public void setFieldValue(String value) {
        currValue = value;
        InputBlock block = block(current);
        if (block != null) {
            populate(block);
        }
    }

    /** The blocks keep the formatted value only. */
    public void setFieldPrefilteredValue(String value) {
    }

    /** Positions serve the real runtime's traces; the stand-in keeps none. */
    public void setPosition(FfdUtils.ParserPosition position) {
    }

    public void toParent() {
        InputBlock block = block(current);
        if (block != null) {
            for (InputBlock child : blocks) {
                if (child.getParent() == block && child.isLooping()) {
                    child.endLoop(iterations, dataMap, this, context);
                    iterations.setIndex(child, true, -1);
                }
            }
            block.finish(iterations, dataMap, cacheMap, context, this);
        }
        current = current.getParent();
    }

    public void removeToParent() {
        InputBlock block = block(current);
        if (block != null) {
            dataMap.remove(iterations.getKey(block, true));
            if (block.isLooping()) {
                iterations.setIndex(block, true, iterations.getIndex(block, true) - 1);
            }
        }
        current = current.getParent();
    }

    /** Closes the nodes still open, the root's included, and tells the Context that the input is complete. */
    public void finish() {
        while (current != root) {
            toParent();
        }
        context.inputComplete();
    }

    public String getCurrNodeName() {
        return current.getNode();
    }

    public String getCurrValue() {
        return currValue;
    }

    public String getCurXPath() {
        return current.getXpath();
    }

    public Tree getRoot() {
        return root;
    }

    public void logError(FfdUtils.ParserError error) {
        context.addMessage(10, error.getXpath(), null, null, null, Collections.<String, Object>singletonMap("exception", error), null);
    }
}
