/*
 * Shows the staff in a project transfer, one row per TransferStaffModel, with the staff name and
 * the before-transfer role name. replaceStaffs copies a new set into the adapter's own list and
 * clearStaffs empties it; each is followed by a full redraw. Rows take no clicks, and the adapter
 * needs no Context.
 */
package app.adapter.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.personal.TransferStaffModel;

import java.util.ArrayList;
import java.util.List;

public class TransferStaffAdapter extends RecyclerView.Adapter<TransferStaffAdapter.TransferStaffViewHolder> {

    public List<TransferStaffModel> staffs;

    /**
     * Copies the given items rather than keeping the caller's list. staffs must be non-null,
     * because ArrayList.addAll throws on null.
     */
    public void replaceStaffs(List<TransferStaffModel> staffs) {
        if (this.staffs == null) {
            this.staffs = new ArrayList<>();
        }
        this.staffs.clear();
        this.staffs.addAll(staffs);
        notifyDataSetChanged();
    }

    /**
     * 清除人员
     */
    public void clearStaffs() {
        if (staffs == null) {
            staffs = new ArrayList<>();
        }
        staffs.clear();
        notifyDataSetChanged();
    }

    public List<TransferStaffModel> getStaffs() {
        // Returns the live list, or a new empty list that is not stored when nothing has been set
        // yet.
        return staffs == null ? new ArrayList<>() : staffs;
    }

    @Override
    public int getItemCount() {
        return staffs == null ? 0 : staffs.size();
    }

    @NonNull
    @Override
    public TransferStaffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_staff_transfer,
                parent, false);
        return new TransferStaffViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull TransferStaffViewHolder holder, int position) {
        final TransferStaffModel staffModel = staffs.get(position);
        if (staffModel != null) {
            holder.nameView.setText(staffModel.getStaffName());
            holder.managerView.setText(staffModel.getProjectRoleNameBefore());
        }
    }

    public class TransferStaffViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView managerView;

        public TransferStaffViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            managerView = itemView.findViewById(R.id.tv_manager);
        }
    }
}
