/*
 * Shows an approval flow as a vertical timeline of steps in a RecyclerView, one row per
 * ApproveProcessModel. Callers hand in the step list through setProcesses, which replaces it and
 * redraws everything. Each bound row hides the connector above the first step and below the last,
 * and picks a summary text from the step's type. It also fills an embedded grid with a new
 * ApproveUserPreviewAdapter built from that step's users and the context given at construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.details.ApproveProcessModel;
import com.velsatra.dingdongoa.view.MyGridView;

import app.util.DateUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * 申请详情审批流程
 */

public class ApproveProcessAdapter extends RecyclerView.Adapter<ApproveProcessAdapter.ApproveProcessViewHolder> {
    private Context context;
    private List<ApproveProcessModel> processes;

    public ApproveProcessAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later edits to it appear only
     * after another notify.
     */
    public void setProcesses(List<ApproveProcessModel> processes) {
        this.processes = processes;
        notifyDataSetChanged();
    }

    public List<ApproveProcessModel> getProcesses() {
        return processes;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty timeline instead of an exception.
        return processes == null ? 0 : processes.size();
    }

    @Override
    public ApproveProcessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_process, parent, false);
        return new ApproveProcessViewHolder(view);
    }

    class ApproveProcessViewHolder extends RecyclerView.ViewHolder {
        View startLine, endLine;
        TextView nameText, valueText;
        ViewGroup peopleContainer;
        MyGridView peopleGrid;

        ApproveProcessViewHolder(View itemView) {
            super(itemView);
            startLine = itemView.findViewById(R.id.v_iap_start);
            endLine = itemView.findViewById(R.id.v_iap_end);
            nameText = itemView.findViewById(R.id.tv_iap_name);
            valueText = itemView.findViewById(R.id.tv_iap_value);
            peopleContainer = itemView.findViewById(R.id.ll_iap_people);
            peopleGrid = itemView.findViewById(R.id.mgv_iap);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ApproveProcessViewHolder holder, int position) {
        // Every visibility is reset first because a recycled holder keeps whatever its previous
        // row set.
        holder.startLine.setVisibility(View.VISIBLE);
        holder.endLine.setVisibility(View.VISIBLE);
        holder.valueText.setVisibility(View.VISIBLE);
        holder.peopleContainer.setVisibility(View.GONE);
        holder.peopleGrid.setVisibility(View.VISIBLE);
        // A parent step (isParent 1) with no users shows the people container in place of the user
        // grid.
        if (ObjectUtils.isEmpty(processes.get(position).getUsers()) && processes.get(position).getIsParent() == 1){
            holder.peopleContainer.setVisibility(View.VISIBLE);
            holder.peopleGrid.setVisibility(View.GONE);
        }

        // With three steps, row 0 hides its start line and row 2 hides its end line, while row 1
        // keeps both connectors.
        if (position == 0) {
            holder.startLine.setVisibility(View.INVISIBLE);
        }
        if (processes.size() - 1 == position) {
            holder.endLine.setVisibility(View.INVISIBLE);
        }
        ApproveProcessModel process = processes.get(position);
        holder.nameText.setText(process.getProcessName());

        // Type 1 shows the step time and types 2 and 3 summarise the users. Type 4 shows a copy
        // count, and any other type leaves the value text as bound before.
        switch (process.getType()) {
            case 1:
                holder.valueText.setText(DateUtils.formatDate(process.getProcessTimeL()));
                break;
            case 2:
            case 3:
                if (null != process.getUsers() && process.getUsers().size() > 0){
                    // For example, two users with processType 2 join the first user's name, the
                    // count 2 and the label for type 2 into one line.
                    holder.valueText.setText(process.getUsers().get(0).getUserName()+"等"+process.getUsers().size()+"人"+getProcessTypeLabel(process.getProcessType()));
                } else {
                    // With no users there is nothing to summarise, so the value line is hidden.
                    holder.valueText.setVisibility(View.GONE);
                }

                break;

            case 4:
                holder.valueText.setText("抄送(" + (null != process.getUsers() ? process.getUsers().size() : 0) + "人)");
                break;




        }

        // A new grid adapter is built on every bind; it copies the users and lays out its own
        // preview cells.
        ApproveUserPreviewAdapter adapter = new ApproveUserPreviewAdapter(context, process.getType(), process.getUsers());
        holder.peopleGrid.setAdapter(adapter);

    }

    /**
     * Maps 1, 2 and 3 to their own sign-off labels. Any other value, including 0, falls back to
     * the generic approval label.
     */
    public String getProcessTypeLabel(int type) {
        return 1 == type ? "会签" : (2 == type ? "或签" : (3 == type ? "依次审批" : "审批"));
    }

}
