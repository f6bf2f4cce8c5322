package app.util;

public class StatusBarUtils {
}
