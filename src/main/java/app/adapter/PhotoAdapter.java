/*
 * Feeds a list of image paths to a BaseAdapter grid or list, loading each into a centre-cropped
 * cell with Glide. A tap opens the full picture viewer at that image. setPaths replaces the list
 * and refreshes, and cell views are reused through a holder kept in the view tag.
 */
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class PhotoAdapter extends BaseAdapter {

    public Context context;
    public List<String> paths;
    public RequestOptions options;

    public PhotoAdapter(Context context) {
        this.context = context;
        // One shared options object gives a loading placeholder, centre crop and no disk caching.
        options = new RequestOptions().placeholder(R.drawable.iv_loading_image).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE);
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
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        // A new view stores its holder as the tag, and a reused convertView gives that holder
        // back, which skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo, null);
            holder = new PhotoViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        Glide.with(context)
                .load(paths.get(position))
                .apply(options)
                .into(holder.imageView);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole list plus the tapped index, so the viewer can start at this
                // image and page through the rest.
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
