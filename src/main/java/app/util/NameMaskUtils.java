package app.util;

/**
 * Hides a person's name for display.
 */
public class NameMaskUtils {

    /**
     * Keeps the first character and, for names of three or more characters, the last one; every
     * other character becomes "*": "张三" gives "张*", "欧阳娜娜" gives "欧**娜". A null or
     * one-character name is returned as it is.
     */
    public static String maskName(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        StringBuilder masked = new StringBuilder().append(name.charAt(0));
        for (int i = 1; i < name.length() - 1; i++) {
            masked.append('*');
        }
        masked.append(name.length() == 2 ? '*' : name.charAt(name.length() - 1));
        return masked.toString();
    }
}
