// Stand-in for the Contivo runtime: what a looping target block loops over: the source blocks associated with it.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.List;

public class LoopingControl {
    public enum Status {
        HASNEXT, INCOMPLETE, DONE
    }

    private final Block block;
    private final List<LoopingAssociation> associations;

    public LoopingControl(Block block, List<LoopingAssociation> associations, int minOccurs, int priority) {
        this.block = block;
        this.associations = associations;
    }

    /** The block's own looping control, null where it does not loop. */
    public static LoopingControl of(Block block) {
        for (LoopingControl control : block.getLoopControl()) {
            if (control.getBlock() == block) {
                return control;
            }
        }
        return null;
    }

    public Block getBlock() {
        return block;
    }

    public List<LoopingAssociation> getAssociations() {
        return associations;
    }

    public static class LoopingAssociation {
        private final Block source;
        private final int interfaceID;

        public LoopingAssociation(Block source, List<?> conditions, int interfaceID) {
            this.source = source;
            this.interfaceID = interfaceID;
        }

        public Block getSource() {
            return source;
        }

        public int getInterfaceID() {
            return interfaceID;
        }
    }
}
