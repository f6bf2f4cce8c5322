package app.util;

public class AppManager {
}
