package app.widget;

/**
 * Shared text constants; DialogUtils passes EMPTY_STR_2 when a title or message is empty.
 */
public class TextPlaceholders
{
    public static final String EMPTY_STR_1 = "";
    public static final String EMPTY_STR_2 = "";
    public static final String EMPTY_STR_3 = "";
    public static final String EMPTY_STR_4 = "";
}
