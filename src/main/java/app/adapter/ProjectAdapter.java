/*
 * Lists project entries for picking one. Each row shows the name, an optional code and the start
 * and end dates. A tap hands that entry's model straight to ProjectSelectListener. setProjects
 * replaces the backing list and rebinds all rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileProjectDictModel;

import app.util.DateUtils;
import app.util.StringUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder> {
    public Context context;
    public List<MobileProjectDictModel> projects;
    public ProjectSelectListener listener;

    public interface ProjectSelectListener {
        void onProjectSelected(MobileProjectDictModel project);
    }

    public ProjectAdapter(Context context, ProjectSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return projects == null ? 0 : projects.size();
    }

    public void setProjects(List<MobileProjectDictModel> data) {
        this.projects = data;
        notifyDataSetChanged();
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_project, parent, false);
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectViewHolder holder, int position) {
        final MobileProjectDictModel project = projects.get(position);
        holder.nameView.setText(project.getName());
        // Reset to VISIBLE first because a recycled holder may still be hidden from an entry
        // without a code; an empty code then hides the line.
        holder.numberView.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(project.getCode())) {
            holder.numberView.setVisibility(View.GONE);
        }

        holder.numberView.setText(project.getCode());
        // Each date string is parsed and then formatted again by DateUtils, so what shows is the
        // DateUtils format rather than the model's text.
        holder.startTimeView.setText(DateUtils.format(DateUtils.parse(project.getStartTime())));
        holder.endTimeView.setText(DateUtils.format(DateUtils.parse(project.getEndTime())));
        holder.timeContainer.setVisibility(View.VISIBLE);
        // An entry with id 0 has its date row hidden, using the same reset-then-hide order so
        // recycled rows stay correct.
        if (project.getId() == 0) {
            holder.timeContainer.setVisibility(View.GONE);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delivers the model captured at bind time, so the listener needs no position
                // lookup.
                listener.onProjectSelected(project);
            }
        });
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public LinearLayout timeContainer;
        public TextView nameView;
        public TextView numberView;
        public TextView startTimeView;
        public TextView endTimeView;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_isp);
            timeContainer = (LinearLayout) itemView.findViewById(R.id.ll_isp_time);
            nameView = (TextView) itemView.findViewById(R.id.tv_isp_project_name);
            numberView = (TextView) itemView.findViewById(R.id.tv_isp_project_number);
            startTimeView = (TextView) itemView.findViewById(R.id.tv_isp_project_startTime);
            endTimeView = (TextView) itemView.findViewById(R.id.tv_isp_project_endTime);
        }
    }
}
