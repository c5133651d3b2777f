// Stand-in for the Contivo runtime: the functions that the map's rules call.
package com.contivo.mixedruntime.runtime.core;

import com.contivo.runtime.core.TDecimal;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class RuleOperations {

    public static LocalDateTime getCurrentDateTime() {
        return LocalDateTime.now();
    }

    /** The two texts joined; an absent one counts as empty. */
    public static String concat(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }

    /** The sum; an absent operand counts as zero. */
    public static TDecimal add(TDecimal first, TDecimal second) {
        BigDecimal sum = (first == null ? BigDecimal.ZERO : first.toBigDecimal()).add(second == null ? BigDecimal.ZERO : second.toBigDecimal());
        return new TDecimal(sum);
    }
}
