// Stand-in for the Contivo runtime: marks a class that carries a transform's properties.
package com.contivo.mixedruntime.runtime.wrapper;

public interface TransformClassProperties {
}
