// Stand-in for the Contivo runtime: the properties of a transform (its name, its targets' FFDs and encodings, ...).
package com.contivo.mixedruntime;

import java.util.HashMap;
import java.util.Map;

public class TransformInfo {
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
