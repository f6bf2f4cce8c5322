package app.notify;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.velsatra.dingdongoa.R;

/**
 * Shows the local notifications of push messages, on the channel "1" that MyApplication creates.
 * A tap opens the app at its launch screen.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "1";

    /**
     * Each call posts a new notification; none replaces an earlier one.
     */
    public static void showNotification(Context context, String title, String content) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = intent == null ? null
                : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
