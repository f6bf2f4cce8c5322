/*
 * Tells the caller that the user confirmed the permission explanation dialog.
 */
package com.seldarel.dlpermissionlib;

/**
 * 权限说明弹窗确认后回调
 */
public interface OnXTPermissionDescCallback {

    void onConfirm();
}
