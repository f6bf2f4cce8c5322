/*
 * Holds shared constants: a hint template whose %d takes a number of seconds and wraps it in a red
 * font tag, action type codes 1 to 4, an action key string, and several counts and millisecond
 * delays.
 */
package app.widget;

/**
 * 动作与超时相关配置
 */
public class TimeoutConfig
{
    /** 超时 Hint 显示文字模板 */
    public static final String TIMEOUT_HINT = "请在 <font color=red>%d S</font>内完成以下动作";
    /** 动作类型 */
    public static final int ACTION_TYPE_1 = 1;
    public static final int ACTION_TYPE_2 = 2;
    public static final int ACTION_TYPE_3 = 3;
    public static final int ACTION_TYPE_4 = 4;
    public static final String ACTION_TIMEOUT = "timeout_action";
    public static final int MAX_STREAMS = 10;
    public static final int RETRY_COUNT = 3;
    public static final int DELAY_80_MS = 80;
    public static final int DELAY_500_MS = 500;
    public static final int DELAY_1000_MS = 1000;
    public static final int DELAY_1500_MS = 1500;
    public static final int DELAY_2000_MS = 2000;
    public static final int DELAY_3000_MS = 3000;
}
