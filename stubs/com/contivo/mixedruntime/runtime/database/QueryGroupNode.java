// Stand-in for the Contivo runtime: a group of a database source; this map has no database source.
package com.contivo.mixedruntime.runtime.database;

public class QueryGroupNode {

    public static class AttrField {
    }
}
