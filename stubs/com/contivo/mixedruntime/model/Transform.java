// Stand-in for the Contivo runtime: a transform: the target's blocks and rules over its inputs.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.Context;

import java.util.Map;

public interface Transform extends Input {
    void initializeTransform(Context context, Input in) throws Exception;

    Map<String, String[][]> getRestrictions();

    Object getProperty(String name);
}
