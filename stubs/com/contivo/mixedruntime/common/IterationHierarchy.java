// Stand-in for the Contivo runtime: the current index of each looping block, which makes a block's CacheKey.
// The flag that the callers pass is kept for them: source and target blocks are distinct objects.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

public interface IterationHierarchy {
    /** The block's number and the indices of the looping blocks from the root down to it. */
    CacheKey getKey(Block block, boolean flag);

    /** The key of a loop as a whole: its number and the indices of the loops around it. */
    CacheKey getLoopKey(Block block, boolean flag);

    /** The block's index, -1 before its first iteration. */
    int getIndex(Block block, boolean flag);

    /** Sets the block's index; -1 forgets it. */
    void setIndex(Block block, boolean flag, int index);

    IterationHierarchy makeCopy();
}
