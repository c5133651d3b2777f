// Stand-in for the Contivo runtime: an error in reading a structured flat file.
package com.contivo.runtime.ffd;

public class TStructuredFFDException extends Exception {
    public TStructuredFFDException(String message) {
        super(message);
    }
}
