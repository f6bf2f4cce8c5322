package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.account.SpHelper;

import javax.inject.Inject;

/**
 * Application-wide holder of the Context and of the app's SharedPreferences (the file SpHelper
 * uses), built once by ApplicationModule.
 */
public class ContextHolder {

    public final Context context;
    public final SharedPreferences preferences;

    @Inject
    public ContextHolder(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(SpHelper.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
