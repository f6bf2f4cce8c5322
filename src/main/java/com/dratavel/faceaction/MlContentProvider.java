/*
 * Uses the provider's onCreate, which Android runs at process start before Application.onCreate,
 * to set up the face SDK. It stores the Application in MlAppUtils, copies the manifest app id and
 * secret into ApiClient, then requests the account endpoint, whose response fills AppConfig. The
 * data methods return null or 0.
 */
package com.dratavel.faceaction;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import app.crypto.ApiClient;
import app.crypto.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class MlContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Only an Application context is stored; otherwise later lookups fall back to the
        // reflection path and the id and secret are not copied.
        if (getContext() instanceof Application) {
            MlAppUtils.initApplication((Application) getContext());
            String appId = MlAppUtils.getMetaDataInApp("Ml_FACE_ACTION_APP_ID");
            String appSecret = MlAppUtils.getMetaDataInApp("Ml_FACE_ACTION_APP_SECRET");
            // Both keys are required; a missing one stops startup with a RuntimeException asking
            // for the manifest meta-data.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
                throw new RuntimeException("请在AndroidManifest中添加指定<meta-data>标签来初始化人脸识别SDK");
            }
            ApiClient.getInstance().appId = appId;
            ApiClient.getInstance().appSecret = appSecret;
        }

        // This first use of MlConfig loads its static fields, whose host lookup calls getApp, so
        // it must come after initApplication above.
        ApiClient.getInstance().requestAsync(MlConfig.API_GET_PARAM, new JSONObject(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String r) {
                try {
                    JSONObject json = new JSONObject(r);
                    // Missing response keys become empty strings through optString; malformed JSON
                    // only prints a trace and setConfig is not called.
                    AppConfig.setConfig(json.optString(MlConfig.PARAM_APPID), json.optString(MlConfig.PARAM_APPSECRET), json.optString(MlConfig.PARAM_SDKLICENSE), json.optString(MlConfig.PARAM_BUNDLEID));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errMsg) {

            }
        });

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
