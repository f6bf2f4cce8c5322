/*
 * Broadcasts UI-refresh signals to screens. Every method builds an Intent whose action is the
 * fully qualified name of one screen class, may tag it with a "Token" extra naming the kind of
 * update, and sends it with Context.sendBroadcast. Two methods use the same WorkFragment action
 * and differ only in their Token value, so a receiver for that action must read the Token to tell
 * a sign-time update from a count update. No state is kept between calls.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.velsatra.dingdongoa.activity.MainActivity;
import com.velsatra.dingdongoa.activity.matter.MatterListActivity;
import com.velsatra.dingdongoa.activity.work.MessageActivity;
import com.velsatra.dingdongoa.fragment.InformFragment;
import com.velsatra.dingdongoa.fragment.MatterFragment;
import com.velsatra.dingdongoa.fragment.WorkFragment;
import com.velsatra.dingdongoa.fragment.matter.ccme.CcMeNoReadMatterFragment;

/**
 * @describe 界面更新的广播发送
 **/

public class BroadcastSender {

    //工作界面考勤更新
    public static void sendWorkTimeUpdate(Context context, String onWorkTime, String offWorkTime) {
        Intent intent = new Intent();
        intent.setAction(WorkFragment.class.getName());
        // The Token "WorkFragment_UpdateSign" marks this as a check-in time update. The two time
        // strings travel as extras and are added even when null.
        intent.putExtra("Token", "WorkFragment_UpdateSign");
        intent.putExtra("onWorkTime", onWorkTime);
        intent.putExtra("offWorkTime", offWorkTime);
        context.sendBroadcast(intent);
    }

    //主界面收取更新
    public static void sendMainBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction(MainActivity.class.getName());
        context.sendBroadcast(intent);
    }

    //工作界面消息更新
    public static void sendMessageBroadcast(Context context, String token) {
        Intent intent = new Intent();
        intent.setAction(MessageActivity.class.getName());
        // A null or empty token leaves the Token extra out entirely, so the receiver gets an
        // intent with no Token rather than an empty one. The matter and inform senders below
        // follow the same rule.
        if (!StringUtils.isEmpty(token)) {
            intent.putExtra("Token", token);
        }
        context.sendBroadcast(intent);
    }

    //工作界面待办总数量更新
    public static void sendWorkCountUpdate(Context context) {
        Intent intent = new Intent();
        intent.setAction(WorkFragment.class.getName());
        // This shares its action with sendWorkTimeUpdate, so this Token value is the only thing
        // that marks the broadcast as a count refresh.
        intent.putExtra("Token", "WorkFragment_UpdateCount");
        context.sendBroadcast(intent);
    }

    //事项Fragment
    public static void sendMatterBroadcast(Context context, String token) {
        Intent intent = new Intent();
        intent.setAction(MatterFragment.class.getName());
        if (!StringUtils.isEmpty(token)) {
            intent.putExtra("Token", token);
        }
        context.sendBroadcast(intent);
    }

    //事项Activity
    public static void sendMatterListBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction(MatterListActivity.class.getName());
        context.sendBroadcast(intent);
    }

    //通知Fragment
    public static void sendInformBroadcast(Context context, String token) {
        Intent intent = new Intent();
        intent.setAction(InformFragment.class.getName());
        if (!StringUtils.isEmpty(token)) {
            intent.putExtra("Token", token);
        }
        context.sendBroadcast(intent);
    }

    //通知事项-抄送给我-未读
    public static void sendCcMeNoReadBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction(CcMeNoReadMatterFragment.class.getName());
        context.sendBroadcast(intent);
    }
}
