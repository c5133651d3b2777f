// Stand-in for the Contivo runtime: the Converter of the map's rules.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.runtime.core.TContivoData;
import com.contivo.runtime.core.TDecimal;
import com.contivo.util.StringUtil;

public class ConverterImpl implements Converter {

    public String toString(Object value) {
        value = unwrap(value);
        return ParserUtil.isNoData(value) ? null : value.toString();
    }

    public TDecimal toDecimal(Object value) {
        value = unwrap(value);
        if (value instanceof TDecimal) {
            return (TDecimal) value;
        }
        String text = toString(value);
        return StringUtil.isBlank(text) ? null : new TDecimal(text);
    }

    public double toDouble(TDecimal value) {
        return value.toBigDecimal().doubleValue();
    }

    public TContivoData wrapValue(Object value) {
        return TContivoData.newData(value);
    }

    static Object unwrap(Object value) {
        return value instanceof TContivoData ? ((TContivoData) value).getValue() : value;
    }
}
