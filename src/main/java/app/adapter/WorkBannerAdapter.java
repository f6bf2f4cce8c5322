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

public class WorkBannerAdapter extends BannerAdapter {
    public Context context;
    public g.f.a.r.h_2 options;

    public WorkBannerAdapter(Context context, List<BannerModel> data) {
        super(data);
        this.context = context;
        options = new g.f.a.r.h_2().e(R.drawable.iv_banner);

    }

    @Override
    public void bindTitle(TextView textView, Object o) {

    }

    @Override
    public void bindImage(ImageView imageView, Object o) {
        BannerModel banner = (BannerModel) o;
        g.f.a.b_2.e(context).a(banner.getImage()).a(options).a(imageView);
    }

    @Override
    public void onItemClicked(int position, Object o) {
        BannerModel banner = (BannerModel) o;
        if (!StringUtils.isEmpty(banner.getTarget())) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("WebViewUrl", banner.getTarget());
            context.startActivity(intent);
        }
    }
}
