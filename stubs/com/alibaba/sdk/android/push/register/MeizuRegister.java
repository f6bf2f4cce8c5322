// Stand-in for the Aliyun push SDK's Meizu channel (not served): no such vendor push service on
// this machine, so there is nothing to register with.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
