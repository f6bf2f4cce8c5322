/*
 * Requests Android storage read and write permissions through XTPermissionManager. An explanation
 * step comes first, and it is filled only when either permission is still missing. Every
 * per-permission callback (allow, no-ask, refuse) goes to checkPermissionResult. That method
 * records the outcome in startStoragePermission at the permission's index and counts responses in
 * checkPermissionIndex. Once every listed permission has answered, the caller's allow callback
 * runs if all were granted, otherwise a short toast appears. One lazily created shared instance
 * holds this state for all callers.
 */
package com.velsatra.filepicker.util;

import android.Manifest;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.seldarel.dlpermissionlib.XTPermissionDescModel;
import com.seldarel.dlpermissionlib.XTPermissionManager;

import java.util.ArrayList;
import java.util.List;

import com.seldarel.dlpermissionlib.OnXTPermissionCallback;

public class PermissionUtil {

    public static final String PERMISSIONTHEMECOLOR = "#1890FF";
    //开启权限
    //存储权限 true已开启 false 未开启
    public final boolean startStoragePermission[] = {false, false};
    //Desc用于在权限弹窗之前跳转的提示框
    //存储权限 Desc
    public static final String PERMISSION_STORAGE_NAME = "读写存储权限说明";
    public static final String PERMISSION_STORAGE_DESC = "App需要您的同意才能读写存储区域，用于图片的选择、上传、保存、缓存。";
    //存储权限数组
    public final String permissionStorageNames[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //当前权限index
    public int checkPermissionIndex = 0;

    public static PermissionUtil instance;

    /**
     * The class lock is taken only while no instance exists, and the second null check under it
     * stops two racing threads from each building one.
     */
    public static PermissionUtil getInstance() {
        if (instance == null) {
            synchronized (PermissionUtil.class) {
                if (instance == null) {
                    instance = new PermissionUtil();
                }
            }
        }
        return instance;
    }

    //申请存储空间权限
    public void requestStorage(final FragmentActivity fragmentProxyActivity, FragmentManager fragmentManager, IPermissionAllowCallback iPermissionAllowCallback) {
        // Reset so the completion check counts only this request's callbacks.
        checkPermissionIndex = 0;
        List<XTPermissionDescModel> descModels = new ArrayList<>();

        // With both permissions already granted, descModels stays empty and is still handed to
        // withDesc.
        if (!XTPermissionManager.getInstance().checkSelfPermission(fragmentProxyActivity, Manifest.permission.READ_EXTERNAL_STORAGE) || !XTPermissionManager.getInstance().checkSelfPermission(fragmentProxyActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //存储权限未允许
            descModels.add(new XTPermissionDescModel(PERMISSION_STORAGE_NAME, PERMISSION_STORAGE_DESC));
        }

        XTPermissionManager.getInstance()
                .with(fragmentProxyActivity)
                .withDesc(PermissionUtil.PERMISSIONTHEMECOLOR, descModels, () -> XTPermissionManager.getInstance()
                        .with(fragmentProxyActivity)
                        .withManager(fragmentManager)
                        .request(new OnXTPermissionCallback() {
                            @Override
                            public void onRequestAllow(@NonNull String permissionName) {
                                checkPermissionResult(fragmentProxyActivity, permissionName, true, permissionStorageNames, startStoragePermission, iPermissionAllowCallback);
                            }

                            @Override
                            public void onRequestNoAsk(@NonNull String permissionName) {
                                // A permanent denial and a plain refusal are both recorded as
                                // false, just as in onRequestRefuse.
                                checkPermissionResult(fragmentProxyActivity, permissionName, false, permissionStorageNames, startStoragePermission, iPermissionAllowCallback);
                            }

                            @Override
                            public void onRequestRefuse(@NonNull String permissionName) {
                                checkPermissionResult(fragmentProxyActivity, permissionName, false, permissionStorageNames, startStoragePermission, iPermissionAllowCallback);
                            }
                        }, permissionStorageNames));
    }

    /**
     * Example: names are READ and WRITE; WRITE allowed sets exist[1] true and the counter to 1;
     * READ refused sets exist[0] false and the counter to 2, which equals the length, so the toast
     * shows instead of allow(). An unmatched name changes no slot but still counts.
     */
    final void checkPermissionResult(FragmentActivity fragmentProxyActivity, String permissionName, boolean result, String names[], boolean exist[], IPermissionAllowCallback iPermissionAllowCallback) {
        int j = 0;
        for (String s : names) {
            if (s.equals(permissionName)) {
                exist[j] = result;
                break;
            }
            j++;
        }
        //所有权限都回调后再判断结果
        if (++checkPermissionIndex == names.length) {
            boolean hasAllPermission = true;
            for (boolean b : exist) {
                if (!b) {
                    hasAllPermission = false;
                    break;
                }
            }
            if (hasAllPermission) {
                iPermissionAllowCallback.allow();
            } else {
                Toast.makeText(fragmentProxyActivity, "当前权限被禁用，建议到设置界面开启权限!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface IPermissionAllowCallback {
        void allow();
    }
}
