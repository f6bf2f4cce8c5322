package app.util;

public class DateUtils {
}
