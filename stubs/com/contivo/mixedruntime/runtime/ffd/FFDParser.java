// Stand-in for the Contivo runtime: runs a map's generated lexer and parser over a source and
// reports what they find to a FAXCallback.
package com.contivo.mixedruntime.runtime.ffd;

import fj.P2;

import java.io.InputStream;

import org.antlr.runtime.TokenStream;

public class FFDParser {
    private final P2<Class<?>, Class<?>> classes;

    /** classes: the lexer's class and the parser's. */
    public FFDParser(P2<Class<?>, Class<?>> classes) {
        this.classes = classes;
    }

    public void parse(InputStream stream, FFD.FAXCallback fax) throws Exception {
        AntlrLexer lexer = (AntlrLexer) classes._1().getDeclaredConstructor().newInstance();
        lexer.setStream(stream, true);
        AntlrParser parser = (AntlrParser) classes._2().getConstructor(TokenStream.class).newInstance(new MarkingTokenStream(lexer));
        parser.setLexer(lexer);
        lexer.setParser(parser);
        parser.setFax(fax);
        parser.file();
    }
}
