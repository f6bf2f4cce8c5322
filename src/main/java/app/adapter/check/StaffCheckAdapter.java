/*
 * Lists PublicStaffCheckBean entries as rows that show a staff name, a project role and a check
 * box, all styled from the bean's check flag. Row taps go to an OnStaffCheckListener, which must
 * be set before any tap. setStaffCheckList keeps the caller's list itself rather than copying it.
 * The caller and the adapter therefore share one list, and edits made through either appear after
 * the next notify.
 */
package app.adapter.check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.timeselector.publicview.bean.PublicStaffCheckBean;

import java.util.ArrayList;
import java.util.List;

public class StaffCheckAdapter extends RecyclerView.Adapter<StaffCheckAdapter.StaffCheckViewHolder> {

    /**
     * Holds exactly the list given to setStaffCheckList, which may be null; a null list shows no
     * rows.
     */
    public List<PublicStaffCheckBean> staffCheckList;
    public OnStaffCheckListener listener;
    public Context context;

    public StaffCheckAdapter(Context context) {
        this.context = context;
    }

    /**
     * 清除列表
     */
    public void clearStaffCheckList() {
        // Clears the shared list in place, so a list a caller passed in earlier is emptied as
        // well.
        if (staffCheckList == null) {
            staffCheckList = new ArrayList<>();
        }
        staffCheckList.clear();
        notifyDataSetChanged();
    }

    public List<PublicStaffCheckBean> getStaffCheckList() {
        // Returns the live list, so changes to its beans show once the adapter is notified. When
        // the field is null, it returns a new empty list that is not stored.
        return staffCheckList == null ? new ArrayList<>() : staffCheckList;
    }

    @Override
    public int getItemCount() {
        return staffCheckList == null ? 0 : staffCheckList.size();
    }

    public void setListener(OnStaffCheckListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public StaffCheckViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seek_check_bottom_pop,
                parent, false);
        return new StaffCheckViewHolder(itemView);
    }

    public void setStaffCheckList(List<PublicStaffCheckBean> beans) {
        this.staffCheckList = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StaffCheckViewHolder holder, int position) {
        final PublicStaffCheckBean staff = staffCheckList.get(position);
        if (staff != null) {
            holder.nameView.setText(staff.getStaffUserName());
            holder.managerView.setText(staff.getProjectRoleName());
            holder.nameView.setTextColor(context.getResources().getColor(staff.isCheckFlag() ?
                    R.color.blue : R.color._3C3C3C));
            // Name, role and check box all follow isCheckFlag. True gives blue text and a ticked
            // box, and false gives _3C3C3C text and a clear box. Every bind sets all three, so a
            // recycled row never keeps the previous item's state.
            holder.managerView.setTextColor(context.getResources().getColor(!staff.isCheckFlag() ?
                    R.color._3C3C3C : R.color.blue));
            holder.checkBox.setChecked(staff.isCheckFlag());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time, so it matches the row's current
                    // place even after earlier rows were inserted or removed.
                    listener.onItemSelected(holder.getAbsoluteAdapterPosition(), staff);
                }
            });
        }
    }

    public class StaffCheckViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView managerView;
        public CheckBox checkBox;

        public StaffCheckViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            managerView = itemView.findViewById(R.id.tv_manager);
            checkBox = itemView.findViewById(R.id.cb_pop);
        }
    }

    public interface OnStaffCheckListener {

        void onItemSelected(int position, PublicStaffCheckBean staffCheckBean);
    }
}
