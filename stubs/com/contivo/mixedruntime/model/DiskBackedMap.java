// Stand-in for the Contivo runtime: the map of a side's values, keyed by block and iteration.
package com.contivo.mixedruntime.model;

import java.util.Map;

public interface DiskBackedMap<K, V> extends Map<K, V> {
}
