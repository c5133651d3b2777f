// Stand-in for the Contivo runtime: a trace of where a value came from; the stand-in keeps no traces.
package com.contivo.transform;

public class MapTrace {
}
