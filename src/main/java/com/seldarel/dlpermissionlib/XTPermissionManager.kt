/*
 * Provides one shared helper for runtime permissions. Call with to bind a FragmentActivity,
 * optionally configure it with withManager and withDesc, then call request, which passes the
 * permissions to PermissionRequester and maps each emitted result to the callback. The activity
 * and fm are stored on the singleton, so they carry over to later calls until replaced. Call with
 * before request or withDesc, or the lateinit activity throws.
 */
package com.seldarel.dlpermissionlib

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class XTPermissionManager private constructor() {
    /**
     * Only with sets this, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Stays null until withManager runs, and is then reused by every later request on the
     * singleton.
     */
    private var fm: FragmentManager? = null

    companion object {
        private var instance: XTPermissionManager? = null

        @JvmStatic
        fun getInstance(): XTPermissionManager {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(XTPermissionManager::class.java) {
                    if (instance == null)
                        instance = XTPermissionManager()
                }
            }
            return instance!!
        }
    }

    @SuppressLint("CheckResult")
    private fun toRequestPermission(permissionCallback: OnXTPermissionCallback?, vararg permissions: String) {
        // The requester runs only on API 23+ with a non-null callback; every other case goes to
        // the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionCallback != null) {
            // Android 6.0+ — 动态权限框架只处理 6.0+ 系统
            // 没有传入 fm 时将当前 Activity 的 FM 作为默认值
            val mgr = fm ?: activity.supportFragmentManager
            PermissionRequester(activity, mgr)
                .request(*permissions)
                .subscribe { result ->
                    // 根据 PermissionResult 状态映射到回调
                    when {
                        // Each result carries one permission, so the callback fires once per
                        // emitted result.
                        result.isGranted -> permissionCallback.onRequestAllow(result.permission)   // 已授权
                        result.isRefused -> permissionCallback.onRequestRefuse(result.permission)  // 被拒但可再请求
                        else -> permissionCallback.onRequestNoAsk(result.permission)               // 拒绝且不再询问
                    }
                }
        } else {
            // Android 6.0 以下或未传回调 — 直接按已授权回调
            permissions.forEach {
                // With a null callback this loop does nothing; below API 23 every permission is
                // reported as allowed.
                permissionCallback?.onRequestAllow(it)
            }
        }
    }

    //------------------------------------------------------------------
    // 开放 API
    //------------------------------------------------------------------

    /**
     * 判断单个权限是否已授权
     */
    fun checkSelfPermission(ctx: Context, permission: String?): Boolean {
        // permission!! throws NullPointerException when permission is null.
        return ContextCompat.checkSelfPermission(ctx.applicationContext, permission!!) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 主动请求权限
     */
    fun request(permissionCallback: OnXTPermissionCallback?, vararg permissions: String) {
        toRequestPermission(permissionCallback, *permissions)
    }

    /**
     * 绑定 FragmentActivity — 请求权限的前置条件
     */
    fun with(activity: FragmentActivity): XTPermissionManager {
        this.activity = activity
        return this
    }

    /**
     * 可选 — 展示权限说明弹窗
     *
     * @param themeColor 弹窗主题色
     * @param list 需要说明的权限列表
     * @param callBack 弹窗回调；列表为空时直接回调
     * @return this，支持链式调用
     */
    fun withDesc(themeColor: String = "#FFCB1819", list: List<XTPermissionDescModel>, callBack: OnXTPermissionDescCallback): XTPermissionManager {
        // An empty list confirms synchronously; otherwise onConfirm waits for the dialog's lambda.
        if (list.isNotEmpty())
            PermissionDescDialog(activity, themeColor, list) {
                callBack.onConfirm()
            }.show()
        else
            callBack.onConfirm()
        return this
    }

    /**
     * 可选 — 指定 FragmentManager（默认取 activity.supportFragmentManager）
     */
    fun withManager(fm: FragmentManager): XTPermissionManager {
        this.fm = fm
        return this
    }
}
