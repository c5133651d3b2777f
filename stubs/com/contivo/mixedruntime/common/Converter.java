// Stand-in for the Contivo runtime: the conversions between the kinds of value that the map's rules use.
package com.contivo.mixedruntime.common;

import com.contivo.runtime.core.TContivoData;
import com.contivo.runtime.core.TDecimal;

public interface Converter {
    /** The value as text; null where there is none. */
    String toString(Object value);

    /** The value as a decimal; null where there is none or it is blank. */
    TDecimal toDecimal(Object value);

    double toDouble(TDecimal value);

    TContivoData wrapValue(Object value);
}
