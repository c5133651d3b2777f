// Stand-in for the Contivo runtime: what a target block waits for. The stand-in runs the target blocks in their order once
// the input is complete, which meets every dependency, so it only records them.
package com.contivo.mixedruntime;

import com.contivo.mixedruntime.model.Block;

public class DependencyAnalyzer {

    public enum DependencyType {
        SOURCE, SOURCE_LOOP, LOOPING_ASSOCIATION, SAME_ITERATION, PREVIOUS_ITERATION, COMPLETED_LOOP, COMPLETED_LOOP_PREVIOUS_ITERATION
    }

    public static class Dependency {
        private final Block block;
        private final DependencyType type;

        public Dependency(Block block, DependencyType type, Object... scope) {
            this.block = block;
            this.type = type;
        }

        @Override
        public String toString() {
            return type + " " + block.getXpath();
        }
    }
}
