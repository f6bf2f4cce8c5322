package com.velsatra.dingdongoa.base;

import java.util.HashSet;
import java.util.Set;

/**
 * Counters and flags shared by the screens and the push receiver while the app runs. The id sets
 * hold the notices and to-dos that arrived by push and are not yet seen.
 */
public class BaseParams {

    public static int newsCount;
    public static int myTaskCount;
    public static int noticeCount;
    public static int todoCount;

    /** MyFragment reloads the user only while this is set (its tab was chosen). */
    public static boolean isMyResum;
    /** Set once MatterFragment was created. */
    public static boolean matterFragmentCreat;

    public static Set<String> noticeCountIds = new HashSet<>();
    public static Set<String> todoCountIds = new HashSet<>();

    public static Set<String> getNoticeCountIdss() {
        return noticeCountIds;
    }

    public static Set<String> getTodoCountIds() {
        return todoCountIds;
    }
}
