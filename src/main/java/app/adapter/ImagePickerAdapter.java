/*
 * Backs a photo-picking grid whose entries are image sources as strings. While fewer than maxCount
 * photos are held, the last entry is a placeholder for the add button. addPhoto, setPhotos and the
 * delete button keep that placeholder in step with addButtonVisible. getSelectedPhotos returns
 * only the real photos, both for callers and for the full-screen viewer opened by tapping a photo.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片添加
 */

public class ImagePickerAdapter extends BaseAdapter {
    private Context context;
    /**
     * Counts every entry, including the add slot, so reaching maxCount entries with a photo in the
     * last one removes the add slot.
     */
    private int maxCount;
    private boolean addButtonVisible;
    private RequestOptions requestOptions;
    /**
     * Rows are told apart by position and addButtonVisible, never by comparing an entry with the
     * placeholder text.
     */
    private List<String> photos;
    private OnPhotoActionListener listener;

    public interface OnPhotoActionListener {
        void onAddClick();

        void remove(int position);
    }

    public ImagePickerAdapter(Context context, int maxCount, OnPhotoActionListener listener) {
        this.context = context;
        this.maxCount = maxCount;
        this.listener = listener;
        // Photos are centre-cropped into their cells and never cached on disk.
        requestOptions = new RequestOptions().placeholder(R.drawable.iv_loading_image).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE);
        addButtonVisible = true;
        photos = new ArrayList<>();
            // Starts with only the placeholder, so an empty grid shows just the add button.
            photos.add("添加图片");
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_photo, null);
            holder = new PhotoViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }
        // Both parts are reset because a recycled view keeps the previous cell's state.
        holder.imageContainer.setVisibility(View.GONE);
        holder.addButton.setVisibility(View.GONE);
        // The last cell shows only the add button while addButtonVisible is set; every other cell
        // loads its string as an image.
        if (photos.size() - 1 == position && addButtonVisible) {
            holder.addButton.setVisibility(View.VISIBLE);
        } else {
            holder.imageContainer.setVisibility(View.VISIBLE);
                Glide.with(context).load(photos.get(position)).apply(requestOptions).into(holder.image);
        }
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    photos.remove(position);
                    // With maxCount 9 and nine photos, deleting one leaves 8, so the placeholder
                    // is appended and the add slot returns.
                    if (photos.size() == maxCount - 1 && !addButtonVisible) {
                        photos.add("添加图片");
                        addButtonVisible = true;
                    }
                listener.remove(position);
                // The full redraw rebinds every cell, so the positions captured by the click
                // listeners are renewed after the removal.
                notifyDataSetChanged();
            }
        });
        // One tap handler serves the whole cell: on the add slot it calls the host, on a photo it
        // opens the viewer at that index.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (photos.size() - 1 == position && addButtonVisible) {
                        listener.onAddClick();
                    } else {
                        // A photo's position equals its index in getSelectedPhotos, because the
                        // placeholder, when present, is only ever last.
                        PictureViewUtil.pictureView(context, getSelectedPhotos(), position);
                    }
            }
        });
        return convertView;
    }

    class PhotoViewHolder {
        RelativeLayout container, imageContainer;
        ImageView image, deleteButton, addButton;

        PhotoViewHolder(View itemView) {
            container = itemView.findViewById(R.id.rl_iap);
            imageContainer = itemView.findViewById(R.id.rl_iap_iv);
            image = itemView.findViewById(R.id.iv_iap);
            deleteButton = itemView.findViewById(R.id.iv_iap_delect);
            addButton = itemView.findViewById(R.id.iv_iap_add);
        }
    }

    /**
     * With maxCount 9, eight photos plus the add slot (9 entries) become nine photos with no
     * button. Three photos plus the slot become four photos plus a new slot.
     */
    public void addPhoto(String picture) {
        if (photos == null) {
            photos = new ArrayList<>();
                photos.add("添加图片");
        }
        if (photos.size() == maxCount) {
                photos.set(photos.size() - 1, picture);
            addButtonVisible = false;
        } else {
                photos.set(photos.size() - 1, picture);
                photos.add("添加图片");
            addButtonVisible = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the pictures and appends the add slot unless there are exactly maxCount of them; with
     * maxCount 9, five pictures give 6 entries.
     */
    public void setPhotos(List<String> pictures) {
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        photos = new ArrayList<>();
        for (String picture : pictures) {
                photos.add(picture);
        }
        if (pictures.size() == maxCount) {
            addButtonVisible = false;
        } else {
                photos.add("添加图片");
            addButtonVisible = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Works on a copy and drops the trailing placeholder only while the add button is shown.
     */
    public List<String> getSelectedPhotos() {
        List<String> list = new ArrayList<>();
        for (String picture : photos) {
                list.add(picture);
        }
        if (addButtonVisible) {
            list.remove(list.size() - 1);
        }
        return list;
    }
}
