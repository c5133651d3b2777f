// Stand-in for the Contivo runtime: a map's generated lexer of a flat file.
package com.contivo.mixedruntime.runtime.ffd;

import com.contivo.runtime.ffd.TStructuredFFDException;

import java.io.IOException;
import java.io.InputStream;

import org.antlr.runtime.TokenSource;

public interface AntlrLexer extends TokenSource {
    void setStream(InputStream stream, boolean removeNLNL) throws TStructuredFFDException, IOException;

    void setParser(AntlrParser parser);
}
