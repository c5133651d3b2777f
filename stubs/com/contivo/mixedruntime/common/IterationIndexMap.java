// Stand-in for the Contivo runtime: an IterationHierarchy that keeps an index per block.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.IdentityHashMap;
import java.util.Map;

public class IterationIndexMap implements IterationHierarchy {
    private final Map<Block, Integer> indices;

    public IterationIndexMap() {
        this(new IdentityHashMap<Block, Integer>());
    }

    private IterationIndexMap(Map<Block, Integer> indices) {
        this.indices = indices;
    }

    public CacheKey getKey(Block block, boolean flag) {
        return new CacheKey(block.getNumber(), loopIndices(block));
    }

    public CacheKey getLoopKey(Block block, boolean flag) {
        return new CacheKey(block.getNumber(), loopIndices(block.getParent()));
    }

    private int[] loopIndices(Block from) {
        int count = 0;
        for (Block b = from; b != null; b = b.getParent()) {
            count += b.isLooping() ? 1 : 0;
        }
        int[] result = new int[count];
        for (Block b = from; b != null; b = b.getParent()) {
            if (b.isLooping()) {
                result[--count] = getIndex(b, true);
            }
        }
        return result;
    }

    public int getIndex(Block block, boolean flag) {
        Integer index = indices.get(block);
        return index == null ? -1 : index;
    }

    public void setIndex(Block block, boolean flag, int index) {
        if (index < 0) {
            indices.remove(block);
        } else {
            indices.put(block, index);
        }
    }

    public IterationIndexMap makeCopy() {
        return new IterationIndexMap(new IdentityHashMap<Block, Integer>(indices));
    }
}
