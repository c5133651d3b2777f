// Stand-in for the Contivo runtime: a holder that an anonymous class can set.
package com.contivo.util.lang;

public class Value {
    public Object value;
}
