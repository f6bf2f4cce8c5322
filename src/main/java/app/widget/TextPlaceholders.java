package app.widget;

/**
 * Shared text constants; DialogUtils passes EMPTY_TEXT when a title or message is empty.
 */
public class TextPlaceholders
{
    public static final String EMPTY_STR_1 = "";
    public static final String EMPTY_TEXT = "";
    public static final String EMPTY_STR_3 = "";
    public static final String EMPTY_STR_4 = "";
}
