// Stand-in for the Contivo runtime: a machine that recognizes records by regular expressions, read from a map's
// <Input>_regex.ser resource; this map ships none.
package com.contivo.mixedruntime.common;

import java.io.Serializable;

public class ParsingMachine {
    public interface MachineFinder extends Serializable {
    }
}
