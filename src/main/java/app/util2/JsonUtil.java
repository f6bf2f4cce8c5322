/*
 * Reads text assets and turns JSON strings into objects with Gson. Both methods return empty or
 * null results instead of throwing.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonUtil {
    public String readAssetText(Context context, String path) {
        StringBuilder sb = new StringBuilder();
        AssetManager mAssets = context.getAssets();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(mAssets.open(path)));
            String line;
            // readLine strips line breaks, so the lines are joined with no separator. If opening
            // or reading fails, whatever was read so far is returned, which may be empty.
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static <T> T parseJson(String json, Class<T> t) {
        //如果为空字符串或未指定类型则不解析
        if ("".equals(json) || t == null) return null;
        T rs = null;
        Gson gson = new GsonBuilder().create();
        try {
            // Any parse error is swallowed and the result stays null. A null json gets past the
            // guard and goes to Gson, which returns null for it.
            rs = gson.fromJson(json, t);
        } catch (Exception e) {

        }
        return rs;
    }

}
