// Stand-in for the Contivo runtime: the parse as the source blocks see it.
package com.contivo.mixedruntime.common;

public interface InputParser {
    String getCurrNodeName();

    /** The value of the field that the parse is on. */
    String getCurrValue();
}
