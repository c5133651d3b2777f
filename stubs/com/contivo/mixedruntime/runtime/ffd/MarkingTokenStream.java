// Stand-in for the Contivo runtime: the parser's token stream. As ANTLR 3.5's CommonTokenStream it
// fetches tokens only when the parser looks at them, which the generated lexer needs, since the
// parser's startField/endField change how it reads the next token.
package com.contivo.mixedruntime.runtime.ffd;

import org.antlr.runtime.CommonToken;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenSource;

public class MarkingTokenStream extends CommonTokenStream {
    private boolean looking;

    public MarkingTokenStream(TokenSource source) {
        super(source);
    }

    /** The position of the next token. */
    public FfdUtils.ParserPosition getPosition() {
        Token next = LT(1);
        return new FfdUtils.ParserPosition(((CommonToken) next).getStartIndex(), next.getLine(), next.getCharPositionInLine());
    }

    /** Whether the parser is looking ahead from a mark. */
    public boolean isLooking() {
        return looking;
    }

    @Override
    public int mark() {
        looking = true;
        return super.mark();
    }

    @Override
    public void rewind(int marker) {
        looking = false;
        super.rewind(marker);
    }

    /** Drops the last token fetched, when the lexer is rewound behind it. */
    public void removeLastElement() {
        tokens.remove(tokens.size() - 1);
    }
}
