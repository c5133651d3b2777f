// Stand-in for the Contivo runtime: the names of a transform's properties, which the map spells out itself.
package com.contivo.mixedruntime.runtime.wrapper;

public interface PropertyNames {
}
