// Stand-in for the Contivo runtime: the format of a target field or a global temp field. The map's formats all preserve
// white space and pad nothing, so a value is taken as it is.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.ParserUtil;

public class FieldFormat {
    public enum WSProcType {
        PRESERVE
    }

    public static class ValueLimiters {
        public ValueLimiters(String min, boolean b2, String max, boolean b4) {
        }
    }

    public static class WSPadFlags {
        public WSPadFlags(boolean b1, WSProcType type, boolean b3, char padChar, boolean b5, boolean b6) {
        }
    }

    public FieldFormat(int maxLength, int minLength, int i3, int i4, int i5, boolean b6, int i7, ValueLimiters limiters,
            WSPadFlags wsPadFlags, String s10, String[][] restrictions, int i12, String s13, boolean b14, String s15, int i16,
            int i17, Integer i18, boolean b19, String s20, boolean b21) {
    }

    public Object prepareTargetFieldData(Context context, String xpath, boolean a, boolean b, boolean c, Object value,
            CacheKey.MessageKey txKey) {
        Object data = ConverterImpl.unwrap(value);
        return data == ParserUtil.NO_DATA ? null : data;
    }

    public Object prepareTargetFieldData(Context context, String xpath, boolean a, boolean b, boolean c, Object value,
            CacheKey.MessageKey txKey, boolean isGTF) {
        return prepareTargetFieldData(context, xpath, a, b, c, value, txKey);
    }

    public Object prepareTargetFieldData(Context context, String xpath, boolean a, boolean b, boolean c, Object value,
            CacheKey.MessageKey txKey, boolean isGTF, boolean sensitive) {
        return prepareTargetFieldData(context, xpath, a, b, c, value, txKey);
    }
}
