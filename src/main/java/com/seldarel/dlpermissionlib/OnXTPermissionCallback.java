package com.seldarel.dlpermissionlib;

/**
 * 权限请求结果，每个权限回调一次
 */
public interface OnXTPermissionCallback {

    /**
     * 已授权
     */
    void onRequestAllow(String permissionName);

    /**
     * 被拒绝，但可以再次请求
     */
    void onRequestRefuse(String permissionName);

    /**
     * 被拒绝且不再询问
     */
    void onRequestNoAsk(String permissionName);
}
