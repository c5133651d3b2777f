// Stand-in for the Contivo runtime: a flat-file definition's parts that a parse uses: its syntaxes, and the callback
// that the parser reports the file's structure to.
package com.contivo.mixedruntime.runtime.ffd;

public class FFD {

    /** How a field's value is written; a field with a syntax may be quoted. */
    public static class Syntax {
        private final String name;

        public Syntax(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** What the parser tells of the file: the nodes it enters and leaves, the values and the errors. */
    public interface FAXCallback {
        void toChild(String name, boolean isField);

        void toParent();

        /** Drops the node that the parse is on and goes to its parent. */
        void removeToParent();

        void setFieldValue(String value);

        void setFieldPrefilteredValue(String value);

        void setPosition(FfdUtils.ParserPosition position);

        String getCurrNodeName();

        String getCurXPath();

        Tree getRoot();

        void logError(FfdUtils.ParserError error);

        void setContext(com.contivo.mixedruntime.common.Context context);
    }
}
