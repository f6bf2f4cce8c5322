/*
 * Opens a share panel for a web link, titled with the app name, thumbnailed with the launcher icon
 * and offering five share targets. The activity passed to shareWebPage is kept in a static field
 * so the single shared listener can show result toasts against it. The callbacks therefore use
 * whichever activity started the most recent share.
 */
package app.util;

import android.app.Activity;
import android.widget.Toast;

import com.velsatra.dingdongoa.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {
    /**
     * Set only by shareWebPage. It stays null until the first share and afterwards holds the last
     * activity passed in.
     */
    public static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void shareWebPage(Activity activity, String shareUrl, String description) {
        currentActivity = activity;
        UMImage thumb = new UMImage(currentActivity, R.mipmap.ic_launcher);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(currentActivity.getResources().getString(R.string.app_name));
        web.setThumb(thumb);
        web.setDescription(description);
        new ShareAction(currentActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(shareCallback)
                .open();
    }

    /**
     * One listener is reused by every share. onStart has no body, so only result, error and cancel
     * produce a toast.
     */
    public static UMShareListener shareCallback = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getCurrentActivity(), "分享成功", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getCurrentActivity(), "分享失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getCurrentActivity(), "分享取消", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onStart(SHARE_MEDIA medium) {

        }

    };

}
