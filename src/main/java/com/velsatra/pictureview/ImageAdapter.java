package com.velsatra.pictureview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import d.b.i0;

import g.f.a.b_2;
import g.f.a.r.h_2;

import java.util.List;

/**
 * Shows one image per URL string in the list.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public List<String> mList;

    public Context mContext;

    public ImageAdapter(Context context, List<String> cellTaskEntityList) {
        this.mList = cellTaskEntityList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list yields no items.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must notify the adapter
     * for the new list to show.
     */
    public void updateValue(List<String> cellTaskEntityList) {
        this.mList = cellTaskEntityList;
    }


    @Override
    public void onBindViewHolder(@i0 final ViewHolder holder, int position) {
        // 占位图与缓存策略
        h_2 options = new h_2()
                .e(R.drawable.iv_image)
                .a(g.f.a.n.k.h_2.b);
        // Loads the URL at the holder's current adapter position into the item's image view.
        b_2.e(mContext).
                a(mList.get(holder.getAdapterPosition())).
                a(options).a(holder.pv_ii_img);
    }

    @i0
    @Override
    public ViewHolder onCreateViewHolder(@i0 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView pv_ii_img;

        public ViewHolder(@i0 View itemView) {
            super(itemView);
            pv_ii_img = itemView.findViewById(R.id.pv_ii_img);
        }

    }
}
