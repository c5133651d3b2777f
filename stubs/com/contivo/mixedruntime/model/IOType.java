// Stand-in for the Contivo runtime: the kinds of a map's inputs and outputs.
package com.contivo.mixedruntime.model;

public enum IOType {
    FFD
}
