/*
 * Application subclass that, on process start, publishes itself and a dependency-injection
 * component through static fields. It fills a shared map from function IDs to icon and label
 * entries, then sets up Umeng analytics and sharing, and then cloud push. The full Umeng init, the
 * share platform keys and all push registration run only when UserPrefs says this is not the first
 * launch. Static getters return null until onCreate has assigned them.
 */
package com.velsatra.dingdongoa;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.GcmRegister;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.velsatra.dingdongoa.di.component.AppComponent;
import com.velsatra.dingdongoa.di.component.DaggerAppComponent;
import com.velsatra.dingdongoa.di.module.ApplicationModule;
import com.velsatra.dingdongoa.di.module.HttpModule;
import com.velsatra.dingdongoa.mvp.model.work.CommonlyUsedBean;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import app.util.Logger;
import app.util.account.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {

    /**
     * Assigned in initPush during onCreate; null before that, so getCloudPushService returns null
     * until then.
     */
    public CloudPushService cloudPushService;
    /**
     * 静态单例
     */
    public static MyApplication instance;
    /**
     * 全局Component
     */
    public static AppComponent appComponent;
    /**
     * oa应用常用功能列表
     */
    public static Map<Integer,CommonlyUsedBean> commonlyUsedBeans;

    /**
     * Order matters here: the notification channel is created first, PushServiceFactory.init runs
     * before getCloudPushService fetches the service, and registration comes last because it uses
     * cloudPushService.
     */
    private void initPush(Context applicationContext){
        createNotificationChannel();
        PushServiceFactory.init(applicationContext);
        cloudPushService = PushServiceFactory.getCloudPushService();
        cloudPushService.setLogLevel(2);
        registerPush();
    }

    /**
     * 注册推送
     */
    public void registerPush() {
        // On first launch nothing is registered, neither the cloud channel nor any vendor channel.
        // The flag is read from UserPrefs on each call, so a later call can register when the flag
        // says otherwise.
        if (!UserPrefs.isFirstLaunch(this)) {
            // Passes the static instance, so onCreate must already have set it; both callbacks
            // only log the outcome.
            cloudPushService.register(instance, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    Logger.debug("PushService", "init cloudchannel success");
                }
                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    Logger.debug("PushService", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                }
            });
            //接入小米推送
            MiPushRegister.register(instance,
                    "XIAOMI_ID",
                    "XIAOMI_KEY");
            // 接入华为推送
            HuaWeiRegister.register(this);

            // 接入vivo推送
            VivoRegister.register(instance);

            // 接入oppo推送
            OppoRegister.register(instance, "OPPO_KEY",
                    "OPPO_SECRET");

            // 接入魅族推送
            MeizuRegister.register(instance,"MEIZU_ID","MEIZU_KEY");

            // 接入FCM/GCM初始化推送
            GcmRegister.register(instance,"send_id","application_id");
        }
    }

    public CloudPushService getCloudPushService() {
        return cloudPushService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that getInstance and registerPush see this object during the
        // rest of onCreate.
        instance = this;
        // Built once per process from an ApplicationModule holding this Application and a new
        // HttpModule; getAppComponent hands it to activities that build their own components on
        // top of it.
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .httpModule(new HttpModule())
                .build();
        //初始化常用功能列表
        commonlyUsedBeans=new HashMap<>();
        // Keys 1000001 to 1000009 map to icons 1 to 9. The list then resumes at 1000016, with no
        // entries for 1000010 to 1000015.
        commonlyUsedBeans.put(1000001,new CommonlyUsedBean(R.drawable.icon_function1,"报销"));
        commonlyUsedBeans.put(1000002,new CommonlyUsedBean(R.drawable.icon_function2,"合同"));
        commonlyUsedBeans.put(1000003,new CommonlyUsedBean(R.drawable.icon_function3,"项目"));
        commonlyUsedBeans.put(1000004,new CommonlyUsedBean(R.drawable.icon_function4,"请假"));
        commonlyUsedBeans.put(1000005,new CommonlyUsedBean(R.drawable.icon_function5,"外出"));
        commonlyUsedBeans.put(1000006,new CommonlyUsedBean(R.drawable.icon_function6,"用印"));
        commonlyUsedBeans.put(1000007,new CommonlyUsedBean(R.drawable.icon_function7,"加班"));
        commonlyUsedBeans.put(1000008,new CommonlyUsedBean(R.drawable.icon_function8,"出差"));
        commonlyUsedBeans.put(1000009,new CommonlyUsedBean(R.drawable.icon_function9,"借款"));
        commonlyUsedBeans.put(1000016,new CommonlyUsedBean(R.drawable.icon_function10,"考勤统计"));
        commonlyUsedBeans.put(1000017,new CommonlyUsedBean(R.drawable.icon_function11,"补卡"));
        commonlyUsedBeans.put(1000018,new CommonlyUsedBean(R.drawable.icon_function12,"考勤打卡"));
        commonlyUsedBeans.put(1000019,new CommonlyUsedBean(R.drawable.icon_function13,"奖惩"));
        // Uses icon_function3, the same icon as key 1000003, so two entries share one icon.
        commonlyUsedBeans.put(1000020,new CommonlyUsedBean(R.drawable.icon_function3,"项目调动"));
        commonlyUsedBeans.put(1000021,new CommonlyUsedBean(R.drawable.icon_function14,"考勤本"));
        // Umeng setup runs before push setup, and both run after the map is filled.
        initUmeng();
        initPush(instance);
    }

    /**
     * 初始化友盟：
     */
    private void initUmeng() {
        /*
         * 开启日志
         */
        UMConfigure.setLogEnabled(true);
        /*
         * 友盟预初始化
         */
        UMConfigure.preInit(this.getApplicationContext(), "YOUR_UMENG_APP_KEY", "Umeng");
        // preInit runs on every start; the full init and the platform keys are applied in
        // initShareConfig only when it is not the first launch.
        initShareConfig();
    }
    /**
     * 初始化分享参数
     */
    public void initShareConfig() {
        // Same first-launch gate as registerPush: on first launch the share platforms and the
        // Tencent permission flag stay unset.
        if(!UserPrefs.isFirstLaunch(this)){
            /*
             * 友盟初始化
             */
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                    UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.setLogEnabled(true);
        /*
         * 设置微信AppId
         */
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
            /*
         * 设置qq平台的appid和appkey
         */
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            Tencent.setIsPermissionGranted(true);
        }

    }
    public static AppComponent getAppComponent(){
        return appComponent;
    }
    // 单例
    public static synchronized MyApplication getInstance() {
        // Returns null if called before onCreate has run.
        return instance;
    }
    /**
     * 创建应用通知渠道
     */
    private void createNotificationChannel() {
        // 仅适用Android 8.0及以上设备。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) this.getSystemService(
                            Context.NOTIFICATION_SERVICE);
            // 通知渠道的ID
            String id = "1";
            // 用户可以看到的通知渠道的名字。
            CharSequence name = "notification channel";
            // 用户可以看到的通知渠道的描述
            String description = "notification description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The ID "1" identifies this channel; a notification must name that ID to be posted on
            // it.
            NotificationChannel mChannel
                    = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果android设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果android设备支持的话）
            mChannel.enableVibration(true);
            // The values alternate wait and vibrate times in milliseconds: wait 100, vibrate 200,
            // wait 300, and so on.
            mChannel.setVibrationPattern(new long[]{100, 200,
                    300, 400, 500, 400, 300, 200, 400});
            //最后在notificationmanager中创建该通知渠道
            notificationManager.createNotificationChannel(mChannel);
            }
    }
}
