/*
 * Adds two Double values through their decimal string forms, so 0.1 + 0.2 yields 0.3; a null
 * argument throws NullPointerException on unboxing.
 */
package app.pay;

import java.math.BigDecimal;

public class DoubleUtil {

    public static Double add2(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }
}
