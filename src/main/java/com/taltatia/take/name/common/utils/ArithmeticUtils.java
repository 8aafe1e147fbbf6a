/*
 * Divides through BigDecimal so the decimal rounding is exact.
 */
package com.taltatia.take.name.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ArithmeticUtils {

    /**
     * 除法，结果保留 scale 位小数(四舍五入)。除数为 0 时抛 ArithmeticException。
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale 不能小于 0");
        }
        // BigDecimal.valueOf uses the shortest string form of each double, so div(2, 3, 2) gives
        // 0.67 and div(1, 3, 2) gives 0.33.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
