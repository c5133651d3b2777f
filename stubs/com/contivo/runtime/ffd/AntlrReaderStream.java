// Stand-in for the Contivo runtime: the lexer's character stream over a Reader (ANTLR's ANTLRReaderStream), which
// also tells what was consumed since it was last asked or rewound.
package com.contivo.runtime.ffd;

import java.io.IOException;
import java.io.Reader;

import org.antlr.runtime.ANTLRReaderStream;

public class AntlrReaderStream extends ANTLRReaderStream {
    private int lastConsumed;

    public AntlrReaderStream(Reader reader, int size) throws IOException {
        super(reader, size);
    }

    public String getLastConsumedChars() {
        String consumed = new String(data, lastConsumed, p - lastConsumed);
        lastConsumed = p;
        return consumed;
    }

    @Override
    public void rewind(int marker) {
        super.rewind(marker);
        lastConsumed = p;
    }
}
