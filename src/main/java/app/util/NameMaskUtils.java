package app.util;

public class NameMaskUtils {
}
