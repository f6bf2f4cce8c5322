package app.util;

public class IdCardUtils {
}
