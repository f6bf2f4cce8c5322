// Stand-in for the Aliyun push SDK's Huawei channel (not served): no such vendor push service on
// this machine, so there is nothing to register with.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
