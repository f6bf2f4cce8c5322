/*
 * Checks ChineseMoney.toChineseCapital on a fractional amount, zero runs inside 万 and 亿 groups,
 * zero itself, and a negative amount.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChineseMoneyTest {

    @Test
    public void writesAmountsInCapitalsWithZerosAndUnits() {
        assertEquals("壹万零伍圆伍角", ChineseMoney.toChineseCapital(10005.5));
        assertEquals("壹亿零壹圆整", ChineseMoney.toChineseCapital(100000001));
        assertEquals("零圆整", ChineseMoney.toChineseCapital(0));
        // A negative amount gives a message string, not an exception.
        assertEquals("参数非法!", ChineseMoney.toChineseCapital(-1));
    }
}
