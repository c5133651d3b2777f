// Stand-in for the Contivo runtime: a map's generated parser of a flat file.
package com.contivo.mixedruntime.runtime.ffd;

import java.util.Map;

import org.antlr.runtime.RecognitionException;

public interface AntlrParser {
    void reportError(RecognitionException e, String[] tokenNames, String[] varValues, String[] varNames,
            FfdUtils.LayoutType[] varTypes, Map<String, Integer> varIndex);

    void setLexer(AntlrLexer lexer);

    void setFax(FFD.FAXCallback fax);

    /** The grammar's start rule. */
    Tree file() throws RecognitionException;
}
