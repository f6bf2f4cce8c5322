/*
 * Shows SignMemberInfoModel entries in a RecyclerView with each member's name and on-work and
 * off-work times. setMembers copies a given list into the adapter's own list and clearMembers
 * empties it, and both redraw every row. Each bind shows a header and divider on the first row
 * only, toggles a tip label by isNewEntry, picks the name colour by isNewGroupMember, and shortens
 * long names. No tap handling is attached to the rows.
 */
package app.ui.signbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.signbook.SignMemberInfoModel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SignMemberAdapter extends RecyclerView.Adapter<SignMemberAdapter.SignMemberViewHolder> {

    /**
     * Stays null until setMembers or clearMembers runs; null means no rows.
     */
    private List<SignMemberInfoModel> members;

    /**
     * Copies rather than keeping the caller's list; a null argument just empties the list.
     */
    public void setMembers(List<SignMemberInfoModel> members) {
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        this.members.clear();
        if (members != null) {
            this.members.addAll(members);
        }
        notifyDataSetChanged();
    }
    public void clearMembers(){
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        this.members.clear();

        notifyDataSetChanged();
    }
    public List<SignMemberInfoModel> getMembers() {
        // Returns the live list once it exists; before that, a new empty list that the adapter
        // does not keep.
        return (members == null) ? new ArrayList<>() : members;
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }


    @NonNull
    @Override
    public SignMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity_sign_books_detail_list, parent, false);
        return new SignMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignMemberViewHolder holder, int position) {
        final SignMemberInfoModel model = members.get(position);
        if (model != null) {
            // header and divider only on the first row
            if (position == 0) {
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.topLayout.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }
            // Each flag sets visibility in both branches because recycled holders keep the state
            // of the row they showed before.
            if (model.isNewEntry()) {
                holder.tipText.setVisibility(View.VISIBLE);
            } else {
                holder.tipText.setVisibility(View.GONE);
            }
            if (model.isNewGroupMember()) {
                // Picks one of two colour resources by the new-group-member flag, reading them
                // from the name view's own resources.
                holder.nameText.setTextColor(holder.nameText.getResources().getColor(R.color._E31515));
            } else {
                holder.nameText.setTextColor(holder.nameText.getResources().getColor(R.color._333333));
            }
            String name = model.getStaffName();
            // Names longer than four characters keep their first four and gain "...", so a
            // six-character name becomes seven characters; a four-character name is left as is.
            if (name != null && name.length() > 4) {
                name = name.substring(0, 4) + "...";
            }

            // Concatenation always yields a String, so a null name appears as the word null.
            holder.nameText.setText(name + "");
            holder.workTimeText.setText(model.getOnWorkTime());
            holder.offTimeText.setText(model.getOffWorkTime());
        }
    }

    public class SignMemberViewHolder extends RecyclerView.ViewHolder {
        View topLayout;
        TextView tipText;
        View divider;
        TextView nameText;
        TextView workTimeText;
        TextView offTimeText;

        public SignMemberViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.ll_top_layout);
            divider = itemView.findViewById(R.id.view_line);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            tipText = (TextView) itemView.findViewById(R.id.tv_name_tip);
            workTimeText = (TextView) itemView.findViewById(R.id.tv_work_time);
            offTimeText = (TextView) itemView.findViewById(R.id.tv_off_time);
        }

    }
}
