/*
 * String helpers for emptiness checks, comma joining and number formatting, each a standalone
 * static method with no shared state.
 */
package app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public class StringUtils {

    public static boolean isEmpty(String str) {
        // A whitespace-only string counts as non-empty.
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * @return 以逗号连接
     */
    public static String join(List<String> list) {
        String result = "";
        if (list == null) {
            return "";
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            result = result + (String) iterator.next() + ",";
        }
        // Strips the trailing comma. An empty list leaves result empty and skips this step. A null
        // element becomes the text "null".
        if (result.length() != 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * @return 千分位
     */
    public static String formatThousands(int num) {
        //将数字转换为千分位的形式
        BigDecimal bigDecimal = new BigDecimal(num);
        // Groups digits in threes: 1234567 becomes 1,234,567 and -1234 becomes -1,234.
        DecimalFormat decimalFormat = new DecimalFormat(",###,###");
        String formatfinance = decimalFormat.format(bigDecimal);
        return formatfinance;
    }

    /**
     * @return 保留两位小数
     */
    public static String formatDecimal(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (0 == num) {
            return "0" + "." + "00";
        } else if (1 > Math.abs(num)) {
            return (num < 0 ? "-0" : "0") + decimalFormat.format(Math.abs(num));
        } else {
            return decimalFormat.format(num);
        }
    }
}
