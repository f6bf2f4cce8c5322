package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of Chinese resident ID numbers (18 characters) and mainland mobile numbers.
 */
public class IdCardUtils {

    public static final Pattern ID_CARD = Pattern.compile("^\\d{17}[0-9Xx]$");
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    public static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    public static final String CHECK_CODES = "10X98765432";

    /**
     * True for 17 digits whose digits 7 to 14 are a real birth date, followed by the check
     * character (0-9 or X) that matches the weighted sum of the first 17 digits.
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /** Same as isValidIdCard. */
    public static boolean isValid(String idCard) {
        return isValidIdCard(idCard);
    }

    /**
     * The sex code of a valid number: 0 male (odd 17th digit), 1 female (even).
     */
    public static int getGenderCode(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 1 ? 0 : 1;
    }

    /** Same as getGenderCode. */
    public static int getSexCode(String idCard) {
        return getGenderCode(idCard);
    }

    /** 11 digits starting with 13 to 19. */
    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /** Same as isMobileNumber. */
    public static boolean isValidMobile(String phone) {
        return isMobileNumber(phone);
    }
}
