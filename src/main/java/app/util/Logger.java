package app.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 打印日志
 */
public class Logger {
    /**
     * 全局日志Tag
     */
    public static String TAG = "dingDong";
    /**
     * 日志开关
     */
    public static boolean verboseEnabled = false;

    /**
     * Like verboseEnabled, these flags start false, so nothing is logged until one is set.
     */
    public static boolean debugEnabled;

    public static boolean infoEnabled;

    public static boolean warnEnabled;

    public static boolean errorEnabled;

    public static boolean wtfEnabled;

    /**
     * Builds "TAG:Class.method(L:line)" from the caller's frame, e.g. "dingDong:Foo.bar(L:42)".
     * Index 4 assumes exactly one Logger method sits between the caller and this method. Calling
     * it from any other depth names the wrong frame.
     */
    public static String getCallerTag() {
        StackTraceElement stackTraceElement = Thread.currentThread()
                .getStackTrace()[4];

        String className = stackTraceElement.getClassName();

        int dotIndex = className.lastIndexOf(".");
        String format = "%s.%s(L:%d)";
        // Nested class names keep their "$" suffix, e.g. "Outer$1".
        final String fileName = className.substring(dotIndex + 1);
        format = String.format(format, fileName, stackTraceElement.getMethodName(),
                stackTraceElement.getLineNumber());
        if (!TextUtils.isEmpty(TAG)) {
            format = TAG + ":" + format;
        }
        return format;
    }

    /**
     * 很详细 严格
     *
     * @param text 要输出的文字
     */
    public static void verbose(String text) {
        if (verboseEnabled) {
            Log.v(getCallerTag(), text);
        }
    }

    /**
     * 严重错误
     *
     * @param text 要输出的文字
     */
    public static void wtf(String text) {
        if (wtfEnabled) {
            Log.wtf(getCallerTag(), text);
        }
    }

    /**
     * 一般的
     *
     * @param text 要输出的文字
     */
    public static void info(String text) {
        if (infoEnabled) {
            Log.i(getCallerTag(), text);
        }
    }

    /**
     * 错误
     *
     * @param text 要输出的文字
     */
    public static void error(String text) {
        if (errorEnabled) {
            String tag = getCallerTag();
            // Splits long messages into pieces of 2001 minus the tag length. With a 30-character
            // tag, each piece holds 1971 characters. text must not be null while error logging is
            // enabled.
            final int max = 2001 - tag.length();

            while (text.length() > max) {
                android.util.Log.e(tag, text.substring(0, max));
                text = text.substring(max);
            }

            android.util.Log.e(tag, text);
        }
    }

    /**
     * 错误
     *
     * @param text 要输出的文字
     * @param tr   错误对象
     */
    public static void error(String text, Throwable tr) {
        if (errorEnabled) {
            Log.e(getCallerTag(), text, tr);
        }
    }

    /**
     * 调试
     *
     * @param text 要输出的文字
     */
    public static void debug(String text) {
        if (debugEnabled) {
            Log.d(getCallerTag(), text);
        }
    }

    /**
     * 调试
     *
     * @param text 要输出的文字
     * @param tr   错误对象
     */
    public static void debug(String text, Throwable tr) {
        if (debugEnabled) {
            Log.d(getCallerTag(), text, tr);
        }
    }

    /**
     * 一般的
     *
     * @param text 要输出的文字
     * @param tr   错误对象
     */
    public static void info(String text, Throwable tr) {
        if (infoEnabled) {
            Log.i(getCallerTag(), text, tr);
        }
    }

    /**
     * 一般的
     *
     * @param title 标题
     * @param text  要输出的文字
     */
    public static void info(String title, String text) {
        if (infoEnabled) {
            // The title and text are joined with a single space.
            Log.i(getCallerTag(), title + " " + text);
        }

    }

    public static void error(String title, String text) {
        if (errorEnabled) {
            Log.e(getCallerTag(), title + " " + text);
        }
    }

    /**
     * Gated by debugEnabled but written at error priority.
     */
    public static void debug(String title, String text) {
        if (debugEnabled) {
            Log.e(getCallerTag(), title + " " + text);
        }
    }

    /**
     * 严重错误
     *
     * @param text 要输出的文字
     * @param tr   错误对象
     */
    public static void wtf(String text, Throwable tr) {
        if (wtfEnabled) {
            Log.wtf(getCallerTag(), text, tr);
        }
    }

    /**
     * 很详细 严格
     *
     * @param text 要输出的文字
     * @param tr   错误对象
     */
    public static void verbose(String text, Throwable tr) {
        if (verboseEnabled) {
            Log.v(getCallerTag(), text, tr);
        }
    }

    /**
     * 警惕 小心 执行
     *
     * @param text 要输出的文字
     */
    public static void warn(String text) {
        if (warnEnabled) {
            Log.w(getCallerTag(), text);
        }
    }

    /**
     * 警惕 小心 执行
     *
     * @param text 要输出的文字
     * @param tr   错误对象
     */
    public static void warn(String text, Throwable tr) {
        if (warnEnabled) {
            Log.w(getCallerTag(), text, tr);
        }
    }
}
