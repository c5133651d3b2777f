// Stand-in for the Contivo runtime: a decimal value of the map's rules, wrapping a BigDecimal.
package com.contivo.runtime.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class TDecimal {
    private final BigDecimal value;

    public TDecimal(String value) {
        this(new BigDecimal(value.trim()));
    }

    public TDecimal(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal toBigDecimal() {
        return value;
    }

    /** This value rounded to precision significant digits, with scale digits after the point. */
    public TDecimal setDecimalScale(int precision, int scale) {
        return new TDecimal(value.round(new MathContext(precision, RoundingMode.HALF_UP)).setScale(scale, RoundingMode.HALF_UP));
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
