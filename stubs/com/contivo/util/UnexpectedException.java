// Stand-in for the Contivo runtime: an error that should not happen.
package com.contivo.util;

public class UnexpectedException extends RuntimeException {
    public UnexpectedException(String message) {
        super(message);
    }

    public UnexpectedException(Throwable cause) {
        super(cause);
    }
}
