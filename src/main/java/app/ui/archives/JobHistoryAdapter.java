/*
 * Binds each UserJobHistoryTmpsDTO in a list to a RecyclerView row showing company, start–end
 * time, department, job detail and quit reason. Taps on a whole row go to an optional listener
 * with the row's position at tap time. The list is used as given and never changed here.
 */
package app.ui.archives;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;

import androidx.annotation.NonNull;

import java.util.List;

public class JobHistoryAdapter extends RecyclerView.Adapter<JobHistoryAdapter.JobHistoryViewHolder> {

    /**
     * Kept by reference; null makes the adapter report no rows.
     */
    private List<ValidatUserArchivesModel.UserJobHistoryTmpsDTO> items;
    private Context context;
    private OnJobHistoryClickListener listener;

    public interface OnJobHistoryClickListener {
        void onItemClick(View view, int position);
    }

    public JobHistoryAdapter(Context context, List<ValidatUserArchivesModel.UserJobHistoryTmpsDTO> items) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public void setListener(OnJobHistoryClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public JobHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_work, parent, false);
        return new JobHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final JobHistoryViewHolder holder, int position) {
        final ValidatUserArchivesModel.UserJobHistoryTmpsDTO model = items.get(position);
        holder.companyText.setText(model.getCompany());
        // Built as "start - end", e.g. A and B give "A - B"; concatenation turns a null value into
        // the word null.
        String time = model.getStartTime() + " - " + model.getEndTime();
        holder.timeText.setText(time);
        holder.departmentText.setText(model.getDept());
        holder.contentText.setText(model.getJobDetail());
        holder.resignReasonText.setText(model.getQuitReason());
        // Set again on every bind, replacing the handler left by the holder's previous item; the
        // listener and the position are both read at tap time, not at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }

            }
        });

    }

    /**
     * Caches the five text views of a row, found once when the row is inflated.
     */
    public class JobHistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView companyText;
        private TextView timeText;
        private TextView departmentText;
        private TextView contentText;
        private TextView resignReasonText;

        public JobHistoryViewHolder(View itemView) {
            super(itemView);
            companyText = itemView.findViewById(R.id.tv_company_name);
            timeText = itemView.findViewById(R.id.tv_start_stop_time);
            departmentText = itemView.findViewById(R.id.tv_department);
            contentText = itemView.findViewById(R.id.tv_content_work);
            resignReasonText = itemView.findViewById(R.id.tv_resign_reason);
        }
    }


}
