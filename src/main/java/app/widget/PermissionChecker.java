/*
 * Answers permission questions for one stored Context. checkPermissions and isPermissionGranted
 * query the current grant state through ContextCompat, while verifyGrantResults only inspects a
 * results array it is handed.
 */
package app.widget;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * 用于检测权限的类。
 */
public class PermissionChecker
{
    public Context context;

    public PermissionChecker(Context context)
    {
        this.context = context;
    }

    /**
     * 判断权限集合 permissions 中的权限是否都已授予；仅 API 23 以上有效。
     *
     * @return 如果权限集合 permissions 中的权限都已授予则为true，否则为false。
     */
    public boolean checkPermissions(String... permissions)
    {
        boolean rs = true;

        // Below API 23 no check runs and the result stays true, and an empty permission list also
        // gives true. The loop stops at the first permission that is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            for (String permission : permissions)
            {
                if (!isPermissionGranted(permission))
                {
                    rs = false;
                    break;
                }
            }
        }

        return rs;
    }

    /**
     * 该权限是否已授权。
     */
    public boolean isPermissionGranted(String permission)
    {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检测结果表中是否没有 PackageManager.PERMISSION_DENIED。
     */
    public boolean verifyGrantResults(int[] grantResults)
    {
        boolean rs = true;

        // Only PERMISSION_DENIED counts as a failure, so an empty array gives true.
        for (int grantResult : grantResults)
        {
            if (grantResult == PackageManager.PERMISSION_DENIED)
            {
                rs = false;
                break;
            }
        }

        return rs;
    }
}
