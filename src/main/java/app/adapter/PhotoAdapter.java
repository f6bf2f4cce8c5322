package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velsatra.dingdongoa.R;
import com.velsatra.pictureview.PictureViewUtil;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    public Context context;
    public List<String> paths;
    public g.f.a.r.h_2 options;

    public PhotoAdapter(Context context) {
        this.context = context;
        options = new g.f.a.r.h_2().e(R.drawable.iv_loading_image).b().a(g.f.a.n.k.h_2.b);
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo, null);
            holder = new PhotoViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        g.f.a.b_2.e(context)
                .a(paths.get(position))
                .a(options)
                .a(holder.imageView);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureViewUtil.pictureView(context, paths, position);
            }
        });
        return convertView;
    }

    public void setPaths(List<String> data) {
        this.paths = data;
        notifyDataSetChanged();
    }

    public class PhotoViewHolder {
        public RelativeLayout container;
        public ImageView imageView;

        public PhotoViewHolder(View view) {
            container = (RelativeLayout) view.findViewById(R.id.rl_ip);
            imageView = (ImageView) view.findViewById(R.id.iv_ip);
        }
    }
}
