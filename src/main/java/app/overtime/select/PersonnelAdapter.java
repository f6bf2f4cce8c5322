/*
 * Shows a mixed selection list of departments and people: items of type 3 are people and any other
 * type is a department. setData supplies the items plus the chosen departments and users, and null
 * lists become empty. Binding shows the layout that fits the type and marks selection. Departments
 * match selectedDepartments by id; a select-all match is ticked and its drill-down link greyed.
 * People match selectedUsers through contains. Every tap is reported through PersonnelListener;
 * the adapter never edits the selected lists itself.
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

public class PersonnelAdapter extends RecyclerView.Adapter<PersonnelAdapter.PersonnelHolder> {

    public List<SearchModel> items;
    /**
     * Matched against department rows by department id, not by equals.
     */
    public List<SearchModel> selectedDepartments;
    /**
     * Matched against person rows with contains, so this relies on SearchModel's equals.
     */
    public List<SearchModel> selectedUsers;
    public Context context;
    public PersonnelListener listener;

    public RequestOptions requestOptions;

    public PersonnelAdapter(Context context, PersonnelListener listener) {
        this.context = context;
        this.listener = listener;
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_yuan_head)
                .transform(new GlideCircleTransform(2,this.context.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public void setData(List<SearchModel> items, List<SearchModel> selectedDepartments, List<SearchModel> selectedUsers) {
        this.items = items;
        this.selectedDepartments = selectedDepartments;
        this.selectedUsers = selectedUsers;
        if(null == selectedDepartments){
            this.selectedDepartments = new ArrayList<>();
        }
        if(null == selectedUsers){
            this.selectedUsers = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PersonnelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personnel_selection, parent, false);
        return new PersonnelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PersonnelHolder holder, final int position) {
        final SearchModel item = items.get(position);
        // Both layouts are hidden first and only the one matching the item's type is shown again,
        // which clears whatever a recycled holder showed.
        holder.departmentLayout.setVisibility(View.GONE);
        holder.peopleLayout.setVisibility(View.GONE);
        if(3 != item.getType()) {
            holder.departmentLayout.setVisibility(View.VISIBLE);
            holder.departmentName.setText(item.getDepartmentName());
            //重置文本颜色
            holder.departmentNext.setTextColor(context.getResources().getColor(R.color.blue));
            holder.checkBox.setChecked(false);
            holder.departmentName.setTextColor(context.getResources().getColor(R.color._3C3C3C));
            //设置选中状态
            for(SearchModel searchModel:selectedDepartments){
                if(searchModel.getDepartmentId() == item.getDepartmentId()){
                    holder.departmentName.setTextColor(context.getResources().getColor(R.color.blue));
                    if(searchModel.isSelectAll()){
                        holder.departmentName.setTextColor(context.getResources().getColor(R.color._3C3C3C));
                        holder.departmentNext.setTextColor(context.getResources().getColor(R.color._D8D8D8));
                        holder.checkBox.setChecked(true);
                        break;
                    }
                }
            }
        }else{
            holder.peopleLayout.setVisibility(View.VISIBLE);
            holder.userName.setText(item.getUserName());
            holder.checkBox.setChecked(false);
            Glide.with(context).load(item.getUserHead())
                    .apply(requestOptions)
                    .into(holder.headImage);
            if(selectedUsers.contains(item)){
                holder.checkBox.setChecked(true);
            }
        }
        // Flips the shared checkbox and reports a department toggle with the new state. This
        // listener is set for every item, but the name view lives in the department layout, which
        // person rows hide.
        holder.departmentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.checkBox.isChecked()){
                    holder.checkBox.setChecked(false);
                    listener.onDepartmentToggled(false,item);
                }else{
                    holder.checkBox.setChecked(true);
                    listener.onDepartmentToggled(true,item);
                }
            }
        });
        // Same flip-and-report as the department name, but as a person toggle.
        holder.peopleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.checkBox.isChecked()){
                    holder.checkBox.setChecked(false);
                    listener.onPeopleToggled(false,item);
                }else{
                    holder.checkBox.setChecked(true);
                    listener.onPeopleToggled(true,item);
                }
            }
        });
        // A CheckBox has already changed its own state when onClick runs, so isChecked is the new
        // state; the item type picks which callback receives it.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(3 != item.getType()){
                    listener.onDepartmentToggled(holder.checkBox.isChecked(),item);
                }else{
                    listener.onPeopleToggled(holder.checkBox.isChecked(),item);
                }
            }
        });
        holder.departmentNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drilling into a department only works while it is unticked, which fits the
                // greyed link shown for select-all departments.
                if(!holder.checkBox.isChecked()) {
                    listener.onDepartmentNext(item);
                }
            }
        });
    }

    public class PersonnelHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public LinearLayout departmentLayout;
        public TextView departmentName;
        public TextView departmentNext;
        public LinearLayout peopleLayout;
        public ImageView headImage;
        public TextView userName;

        public PersonnelHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_ips);
            departmentLayout = itemView.findViewById(R.id.ll_ips_department);
            departmentName = itemView.findViewById(R.id.tv_ips_department_name);
            departmentNext = itemView.findViewById(R.id.tv_ips_department_next);
            peopleLayout = itemView.findViewById(R.id.ll_ips_people);
            headImage = itemView.findViewById(R.id.iv_ips_people_head);
            userName = itemView.findViewById(R.id.tv_ips_people_name);
        }
    }

    /**
     * check is the new state. onDepartmentNext asks to open the department's contents.
     */
    public interface PersonnelListener {
        void onDepartmentToggled(boolean check,SearchModel item);
        void onDepartmentNext(SearchModel item);
        void onPeopleToggled(boolean check,SearchModel item);
    }
}
