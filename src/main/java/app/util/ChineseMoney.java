/*
 * Converts a non-negative amount up to MAX_AMOUNT into uppercase Chinese currency words by walking
 * the digits of the amount in cents against a fixed unit table. It also formats numbers with the
 * default-locale NumberFormat.
 */
package app.util;

import java.text.NumberFormat;

/**
 * 人民币金额转大写，数字格式化
 */

public class ChineseMoney {

	public static final double MAX_AMOUNT = 9999999999999.99;
	public static final String[] CN_UPPER_MONETRAY_UNIT={"万","仟","佰","拾","亿","仟","佰","拾","万","仟","佰","拾","圆","角","分"};
	public static final String[] CN_UPPER_NUMBER = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };


	public static String toChineseCapital(double d) {
		if(d < 0 || d > MAX_AMOUNT) {
			return "参数非法!";
		}
		// Rounds to whole cents first, so 1005.2 becomes 100520 and the last two digits line up
		// with 角 and 分.
		long l = Math.round(d * 100);
		if (l == 0) {
			return "零圆整";
		}
		// 转化成字符串
		String amt = String.valueOf(l);
		// 首位数字对应的单位下标
		int unit = CN_UPPER_MONETRAY_UNIT.length - amt.length();
		boolean zero = false;
		String chineseStr = "";
		// Trace 100520: unit starts at 15-6=9 (仟), giving 壹仟. The zeros at 佰 and 拾 only set the
		// zero flag. The 5 at 圆 emits 零伍圆 and the 2 gives 贰角. The final 0 sets the flag, so the
		// result is 壹仟零伍圆贰角, with no 整.
		for (int i = 0; i < amt.length(); i++) {
			char c = amt.charAt(i);
			if (c == '0') {
				// A zero at 亿, 万 or 圆 still emits its unit and clears the pending zero, because
				// these positions are written even when their digit is zero.
				if ((CN_UPPER_MONETRAY_UNIT[unit] == "亿") ||(CN_UPPER_MONETRAY_UNIT[unit] == "万") ||(CN_UPPER_MONETRAY_UNIT[unit] == "圆") ) {
					chineseStr = chineseStr + CN_UPPER_MONETRAY_UNIT[unit];
					zero = false;
				}else {
					zero = true;
				}
			} else {
				if (zero) {
					chineseStr = chineseStr + "零";
					zero = false;
				}
				chineseStr = chineseStr + CN_UPPER_NUMBER[Integer.parseInt(String.valueOf(c))]+CN_UPPER_MONETRAY_UNIT[unit];
			}
			unit++;
		}
		// 不以“角”或“分”结尾时加“整”
		if ((!chineseStr.endsWith("角")) && (!chineseStr.endsWith("分"))) {
			chineseStr = chineseStr + "整";
		}
		// An all-zero 万 group right after 亿 leaves "亿万" (1亿 yields 壹亿万圆整), so it is collapsed to
		// 亿.
		chineseStr= chineseStr.replaceAll("亿万","亿");
		return chineseStr;
	}
	//按默认区域格式化数字
	public static String formatNumber(double num){
		return NumberFormat.getInstance().format(num);
	}



}
