/*
 * Shows contacts with round avatars in one of two modes fixed at construction. In checkable mode
 * each row has a checkbox, ticked when the contact is in the selected list; in the other mode each
 * row has a remove icon instead. setData supplies both lists and refreshes. Taps never edit the
 * selected list here: they only report the contact and the new state through ContactListener, so
 * the owner must update its data and call setData again.
 */
package app.overtime.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.SearchModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {

    /**
     * Built once and shared by every bind: a placeholder head image, a circular crop with a white
     * border of width 2, and no disk caching.
     */
    public RequestOptions requestOptions;
    public Context context;
    public boolean checkable;
    public ContactListener listener;

    public List<SearchModel> contacts;
    /**
     * Tested with contains, so matching relies on SearchModel's equals; setData replaces null with
     * an empty list so bind never meets null.
     */
    public List<SearchModel> selected;

    public ContactAdapter(Context context, boolean checkable, ContactListener listener) {
        this.context = context;
        this.checkable = checkable;
        this.listener = listener;
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_yuan_head)
                .transform(new GlideCircleTransform(2,this.context.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public int getItemCount() {
        return null == contacts ? 0 : contacts.size();
    }

    public void setData(List<SearchModel> contacts, List<SearchModel> selected) {
        this.contacts = contacts;
        this.selected = null == selected ? new ArrayList<SearchModel>(): selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_contact, parent, false);
        return new ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContactHolder holder, int position) {
        final SearchModel item = contacts.get(position);
        if(checkable) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.removeIcon.setVisibility(View.GONE);
            // Cleared before the contains check so a recycled row never keeps a tick from another
            // contact.
            holder.checkBox.setChecked(false);
            if(selected.contains(item)){
                holder.checkBox.setChecked(true);
            }
        }else{
            holder.checkBox.setVisibility(View.GONE);
            holder.removeIcon.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(item.getUserHead())
                .apply(requestOptions)
                .into(holder.headImage);
        holder.nameText.setText(item.getUserName());
        // The row tap flips the checkbox and reports the state it flipped to. It reads the
        // checkbox state even in remove mode, where the box is hidden.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.checkBox.isChecked()){
                    holder.checkBox.setChecked(false);
                    listener.onContactToggled(false,item);
                }else{
                    holder.checkBox.setChecked(true);
                    listener.onContactToggled(true,item);
                }
            }
        });
        holder.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remove icon always reports the contact as unchecked.
                listener.onContactToggled(false,item);
            }
        });
    }

    public class ContactHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public LinearLayout rowLayout;
        public ImageView headImage;
        public TextView nameText;
        public ImageView removeIcon;

        public ContactHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_isc);
            rowLayout = itemView.findViewById(R.id.ll_isc);
            headImage = itemView.findViewById(R.id.iv_isc_people_head);
            nameText = itemView.findViewById(R.id.tv_isc_people_name);
            removeIcon = itemView.findViewById(R.id.iv_isc_remove);
        }
    }

    /**
     * check is the new state the user asked for; item is the bound contact.
     */
    public interface ContactListener {
        void onContactToggled(boolean check,SearchModel item);
    }
}
