/*
 * Adapts BannerModel items to the banner superclass. Images load through Glide with a placeholder,
 * titles are left blank, and a click opens the banner's target in WebViewActivity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.WebViewActivity;
import com.velsatra.dingdongoa.mvp.model.work.BannerModel;
import com.lany.banner.BannerAdapter;

import app.util.StringUtils;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class WorkBannerAdapter extends BannerAdapter {
    public Context context;
    public RequestOptions options;

    public WorkBannerAdapter(Context context, List<BannerModel> data) {
        super(data);
        this.context = context;
        options = new RequestOptions().placeholder(R.drawable.iv_banner);

    }

    @Override
    public void bindTitle(TextView textView, Object o) {

    }

    @Override
    public void bindImage(ImageView imageView, Object o) {
        // The superclass hands items over as Object and each is cast to BannerModel, so the list
        // given to the constructor must hold only that type.
        BannerModel banner = (BannerModel) o;
        Glide.with(context).load(banner.getImage()).apply(options).into(imageView);
    }

    @Override
    public void onItemClicked(int position, Object o) {
        BannerModel banner = (BannerModel) o;
        // A banner with an empty target does nothing on click, and unlike the notice rows no
        // webSource extra is sent.
        if (!StringUtils.isEmpty(banner.getTarget())) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("WebViewUrl", banner.getTarget());
            context.startActivity(intent);
        }
    }
}
