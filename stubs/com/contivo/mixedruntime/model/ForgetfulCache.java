// Stand-in for the Contivo runtime: the values of one side of a run. The real cache forgets what was used and spills to
// disk; this one keeps everything in memory for the run.
package com.contivo.mixedruntime.model;

import java.util.HashMap;

public class ForgetfulCache<K, V> extends HashMap<K, V> implements DiskBackedMap<K, V> {
    private final String name;

    public ForgetfulCache(String name, boolean inMemory) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + super.toString();
    }
}
