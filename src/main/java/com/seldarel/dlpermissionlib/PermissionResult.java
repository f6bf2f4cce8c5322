/*
 * Holds the outcome for one permission and cannot be changed. PermissionRequester sets refused
 * only when granted is false, so the two flags are never both true.
 */
package com.seldarel.dlpermissionlib;

/**
 * 单个权限的请求结果：granted已授权；refused被拒绝但还可以再次请求；两者都为false时为拒绝且不再询问
 */
public class PermissionResult {
    public final String permission;
    public final boolean granted;
    public final boolean refused;

    public PermissionResult(String permission, boolean granted, boolean refused) {
        this.permission = permission;
        this.granted = granted;
        this.refused = refused;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isGranted() {
        return granted;
    }

    public boolean isRefused() {
        return refused;
    }
}
