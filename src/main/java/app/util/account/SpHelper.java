/*
 * Reads and writes app settings in one private SharedPreferences file, either as single typed
 * values or as whole objects serialized to JSON. Typed access picks the getter or putter from the
 * runtime type of the default or the value. Objects are stored as JSON under their class's simple
 * name, so putObject, getJson, getObject and removeByClass all address the same key for a given
 * class. Most writes go through EditorCompat, while putObject calls apply() directly.
 */
package app.util.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.annotations.NonNull;

import app.util2.JsonUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SpHelper {
    /**
     * Every method opens this same file, so the UserPrefs keys and the class-name keys from
     * putObject share one namespace.
     */
    public static final String PREFS_NAME = "SmartVillage_SP";

    public static Object getValue(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // The default's type decides which getter runs. If the stored value has a different type,
        // the SharedPreferences getter throws ClassCastException. A null default, or a type such
        // as Double, matches no branch and yields null.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }


    public static void putValue(Context context, @NonNull String key, @NonNull Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Types without a dedicated putter, such as Double, are stored as their toString()
            // text, so reading them back needs a String default.
            editor.putString(key, object.toString());
        }

        EditorCompat.apply(editor);
    }


    /**
     * 移除指定key的类
     *
     * @param context
     * @param key
     */
    public static <T> void removeByClass(Context context, Class key) {
        // Uses the simple class name, the same key putObject writes under.
        remove(context, key.getSimpleName());
    }

    public static <T> T getObject(Context context, Class<T> type) {
        if (context == null || type == null)
            return null;
        String json = getJson(context, type);
        // An absent entry reaches the parser as an empty string, because getJson defaults to "".
        return JsonUtil.parseJson(json, type);
    }

    public static <T> void putObject(Context context, T value) {
        if (context == null || value == null)
            return;
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(value);
        // Only the simple name is used, so classes sharing a simple name share one entry.
        String key = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, json);
        // apply() queues the disk write and returns at once, without the commit() fallback that
        // EditorCompat provides.
        editor.apply();
    }

    public static <T> String getJson(Context context, Class<T> type) {
        if (context == null || type == null)
            return "";
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = type.getSimpleName();
        return sp.getString(key, "");
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        EditorCompat.apply(editor);
    }

    public static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        EditorCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param key
     * @return
     */
    public static boolean contains2(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll2(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * Wrapper for Android's SharedPreferences.Editor.
     * <p/>
     * Used for introducing backwards compatible commit() behavior.
     */
    public static class EditorCompat {
        /**
         * Looked up once when the class loads. A null result means the editor has no apply(), and
         * every write then uses commit().
         */
        public static final Method APPLY_METHOD = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                // Method does not exist, stick with commit().
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            if (APPLY_METHOD != null) {
                try {
                    // Any failure invoking apply() falls through to commit() below, so the edit is
                    // still written.
                    APPLY_METHOD.invoke(editor);
                    return;
                } catch (InvocationTargetException unused2) {
                    // fall through
                } catch (IllegalAccessException unused2) {
                    // fall through
                } catch (IllegalArgumentException unused2) {
                    // fall through
                }
            }
            // commit() writes synchronously. It runs when apply() was not found or could not be
            // invoked.
            editor.commit();
        }
    }

}
