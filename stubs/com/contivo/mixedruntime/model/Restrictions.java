// Stand-in for the Contivo runtime: a map's restriction tables, loaded by class name.
package com.contivo.mixedruntime.model;

import java.util.Map;

public interface Restrictions {
    Map<String, String[][]> getRestrictions();
}
