// Stand-in for the Contivo runtime: the key of a value: its block's number and the indices of the looping blocks from the root down to it.
package com.contivo.mixedruntime.common;

import java.util.Arrays;

public class CacheKey {
    private final int block;
    private final int[] indices;

    public CacheKey(int block, int[] indices) {
        this.block = block;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).block == block && Arrays.equals(((CacheKey) other).indices, indices);
    }

    @Override
    public int hashCode() {
        return 31 * block + Arrays.hashCode(indices);
    }

    @Override
    public String toString() {
        return block + Arrays.toString(indices);
    }

    /** Where a rule's message comes from: a target key and its logical record. */
    public static class MessageKey {
        private final CacheKey key;
        private final String logicalRecord;

        public MessageKey(CacheKey key, String logicalRecord) {
            this.key = key;
            this.logicalRecord = logicalRecord;
        }

        @Override
        public String toString() {
            return logicalRecord + " " + key;
        }
    }
}
