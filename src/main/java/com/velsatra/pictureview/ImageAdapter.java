/*
 * Binds a list of image locations to RecyclerView items. Each item inflates a layout holding one
 * ImageView, which Glide fills from the string at that position. A placeholder drawable shows
 * while the image loads, and disk caching is turned off, so loaded images are never written to
 * Glide's disk cache.
 */
package com.velsatra.pictureview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public List<String> mList;

    public Context mContext;

    public ImageAdapter(Context context, List<String> cellTaskEntityList) {
        this.mList = cellTaskEntityList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero items instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Only replaces the backing list; the caller must still notify the adapter, for example with
     * notifyDataSetChanged, before the RecyclerView redraws.
     */
    public void updateValue(List<String> cellTaskEntityList) {
        this.mList = cellTaskEntityList;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // 占位图与缓存策略
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.iv_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Reads the holder's current adapter position rather than the position argument.
        Glide.with(mContext).
                load(mList.get(holder.getAdapterPosition())).
                apply(options).into(holder.pv_ii_img);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView pv_ii_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder, so later binds reuse it.
            pv_ii_img = itemView.findViewById(R.id.pv_ii_img);
        }

    }
}
