/*
 * Shows a sequence of department names in which every entry except the first has an arrow view,
 * and reports which index was tapped through DepartmentClickListener. setDepartments replaces the
 * list and refreshes.
 */
package app.overtime.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.SearchModel;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.DepartmentHolder> {

    /**
     * Null means no rows.
     */
    public List<SearchModel> departments;
    public Context context;
    public DepartmentClickListener listener;

    public DepartmentAdapter(Context context, DepartmentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return null == departments ? 0 : departments.size();
    }

    public void setDepartments(List<SearchModel> departments) {
        this.departments = departments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DepartmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department, parent, false);
        return new DepartmentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartmentHolder holder, final int position) {
        // Set visible before the first-position check so a recycled holder that was once row 0
        // shows its arrow again.
        holder.arrowView.setVisibility(View.VISIBLE);
        if (0 == position) {
            holder.arrowView.setVisibility(View.GONE);
        }
        holder.nameView.setText(departments.get(position).getDepartmentName());
        // The tap reports the position captured at bind time. The listener may be null, so it is
        // checked on each tap.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onDepartmentSelected(position);
                }
            }
        });
    }

    public class DepartmentHolder extends RecyclerView.ViewHolder {

        public TextView arrowView;
        public TextView nameView;

        public DepartmentHolder(View itemView) {
            super(itemView);
            arrowView = itemView.findViewById(R.id.tv_id_arrow);
            nameView = itemView.findViewById(R.id.tv_id_department);
        }
    }

    public interface DepartmentClickListener {
        /**
         * position is the index into the list passed to setDepartments.
         */
        void onDepartmentSelected(int position);
    }
}
