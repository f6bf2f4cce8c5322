/*
 * Keeps an ordered list of photo paths capped at maxCount and shows it in a RecyclerView, with a
 * trailing placeholder entry that renders as an add cell while there is room. The list and
 * showAddButton describe that state together: while the flag is set, the last entry is the
 * placeholder. addPhoto and setPhotos grow or replace the list, the delete icon shrinks it and
 * brings the placeholder back, and every change redraws all rows. Tapping the add cell calls
 * onAddClick; tapping a photo opens a viewer over the real paths only.
 */
package app.ui.archives;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.pictureview.PictureViewUtil;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    /**
     * Photo limit: once this many photos are held, no placeholder entry is kept.
     */
    private int maxCount;
    // while showAddButton is set, the last entry is the add-photo placeholder
    private List<String> photos;
    private Context context;
    private RequestOptions requestOptions;
    private PhotoActionListener callback;
    private boolean showAddButton;

    public interface PhotoActionListener {
        void onAddClick();
        void remove(int position);
    }

    public PhotoAdapter(Context context, int maxCount, PhotoActionListener callback) {
        this.context = context;
        this.maxCount = maxCount;
        this.callback = callback;
        // Shows a loading drawable until the image arrives, crops to fill the view, and skips the
        // disk cache, so each load reads the source again.
        this.requestOptions = new RequestOptions().placeholder(R.drawable.iv_loading_image).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE);
        showAddButton = true;
        photos = new ArrayList<>();
        // Starts as the placeholder alone, so an empty adapter shows a single add cell.
        photos.add("添加图片");
    }

    @Override
    public int getItemCount() {
        return this.photos == null ? 0 : this.photos.size();
    }

    /**
     * Copies the list and drops the trailing placeholder when it is shown, e.g. [a, b,
     * placeholder] gives [a, b]; a full list [a, b, c] is returned whole.
     */
    public List<String> getSelectedPaths() {
        List<String> result = new ArrayList<>();
        for (String s : photos) {
            result.add(s);
        }
        if (showAddButton) {
            result.remove(result.size() - 1);

        }
        return result;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_add_photo, null);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, int position) {
        // Both parts are hidden first because a recycled holder keeps the visibility of the cell
        // it showed before.
        holder.imageContainer.setVisibility(View.GONE);
        holder.addButton.setVisibility(View.GONE);
        // Only the last position, and only while the placeholder is present, becomes the add cell;
        // every other position is a photo loaded by Glide.
        if (photos.size() - 1 == holder.getAdapterPosition() && showAddButton) {
            holder.addButton.setVisibility(View.VISIBLE);
        } else {
            holder.imageContainer.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(photos.get(holder.getAdapterPosition()))
                    .apply(requestOptions)
                    .into(holder.photoImage);
        }
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photos.remove(holder.getAdapterPosition());
                // Re-adds the placeholder only when the list was full. With maxCount 3, deleting b
                // from [a, b, c] leaves [a, c], whose size 2 equals maxCount - 1, so it becomes
                // [a, c, placeholder].
                if (photos.size() == maxCount - 1
                        && !showAddButton) {
                    photos.add("添加图片");
                    showAddButton = true;
                }
                // Runs before notifyDataSetChanged, so the holder still reports the index of the
                // entry just removed.
                callback.remove(holder.getAdapterPosition());
                // A full redraw is used because removing an entry shifts which position is last
                // and therefore which cell is the add cell.
                notifyDataSetChanged();
            }
        });

        holder.photoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photos.size() - 1 == holder.getAdapterPosition()
                        && showAddButton) {
                    callback.onAddClick();

                } else {
                    // The placeholder is always last, so a photo's index here equals its index in
                    // getSelectedPaths.
                    PictureViewUtil.pictureView(context,
                            getSelectedPaths(), holder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Writes the photo over the last entry, which must be the placeholder. With maxCount 3, [a,
     * placeholder] becomes [a, b, placeholder]; [a, b, placeholder] has size 3, so it becomes [a,
     * b, c] and the add cell disappears.
     */
    public void addPhoto(String photo) {
        if (photos == null) {
            photos = new ArrayList<>();
            photos.add("添加图片");
        }
        if (photos.size() == maxCount) {
            photos.set(photos.size() - 1, photo);
            showAddButton = false;
        } else {
            photos.set(photos.size() - 1, photo);
            photos.add("添加图片");
            showAddButton = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the given paths into a new list, so the caller's list is not kept. Exactly maxCount
     * paths leave no placeholder; any other count gets one appended.
     */
    public void setPhotos(List<String> photos) {
        if (photos == null) {
            // A null argument is treated as an empty list, which leaves only the add cell.
            photos = new ArrayList<>();
        }
        this.photos = new ArrayList<>();
        for (String photo : photos) {
            this.photos.add(photo);
        }
        if (photos.size() == maxCount) {
            showAddButton = false;
        } else {
            this.photos.add("添加图片");
            showAddButton = true;
        }
        notifyDataSetChanged();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout photoContainer;
        ImageView photoImage, deleteButton;
        RelativeLayout imageContainer;
        ImageView addButton;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoContainer = (RelativeLayout) itemView.findViewById(R.id.rl_iap);
            imageContainer = (RelativeLayout) itemView.findViewById(R.id.rl_iap_iv);
            photoImage = (ImageView) itemView.findViewById(R.id.iv_iap);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_iap_delect);
            addButton = (ImageView) itemView.findViewById(R.id.iv_iap_add);
        }
    }
}
