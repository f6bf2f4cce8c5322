/*
 * Stores the signed-in account name, token, numeric user id and a first-launch flag through
 * SpHelper, each under its own fixed key. Each getter passes a default of the type its saver
 * writes, so reads cast back to String, int or boolean. Missing entries give "", 0 or true.
 */
package app.util.account;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;

public class UserPrefs {
    public static String ACCOUNT_KEY = "USER_ACCOUNT";
    public static String TOKEN_KEY = "USER_TOKEN";
    public static String USER_ID_KEY = "USER_ID";
    public static String FIRST_LAUNCH_KEY = "ISFIST";
    public static Gson gson = new Gson();

    public static void saveAccount(Context mContext, String acount) {
        SpHelper.putValue(mContext, ACCOUNT_KEY, acount);
    }

    public static void saveToken(Context mContext, @NonNull String token) {
        SpHelper.putValue(mContext, TOKEN_KEY, token);
    }

    public static String getToken(Context mContext) {
        return (String) SpHelper.getValue(mContext, TOKEN_KEY, "");
    }

    public static boolean isFirstLaunch(Context mContext) {
        // Reads true until setFirstLaunch(false) has been stored.
        return (boolean) SpHelper.getValue(mContext, FIRST_LAUNCH_KEY, true);
    }

    public static String getAccount(Context mContext) {
        return (String) SpHelper.getValue(mContext, ACCOUNT_KEY, "");
    }

    public static int getUserId(Context mContext) {
        // The Integer default selects getInt, which matches the int written by saveUserId, and the
        // result is unboxed to int.
        return (int) SpHelper.getValue(mContext, USER_ID_KEY, 0);
    }

    public static void saveUserId(Context mContext, int userId) {
        SpHelper.putValue(mContext, USER_ID_KEY, userId);
    }

    public static void setFirstLaunch(Context mContext, boolean isFirst) {
        SpHelper.putValue(mContext, FIRST_LAUNCH_KEY, isFirst);
    }

}
