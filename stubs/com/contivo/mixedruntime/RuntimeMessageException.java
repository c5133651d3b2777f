// Stand-in for the Contivo runtime: an exception that carries a runtime message.
package com.contivo.mixedruntime;

import com.contivo.transform.MessageInfo;

public class RuntimeMessageException extends RuntimeException {
    private final MessageInfo info;

    public RuntimeMessageException(String message, MessageInfo info) {
        super(message);
        this.info = info;
    }

    public MessageInfo getInfo() {
        return info;
    }
}
