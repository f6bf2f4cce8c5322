/*
 * Shows each leave or overtime entry as a title with its duration and a start~end time range.
 * setData swaps in a new list and rebinds all rows. Tapping a row builds a Bundle of the entry's
 * process and task ids; for types "1" and "2" it only shows a toast.
 */
package g.j.a.d.attendance;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.sign.MobileLeaveOvertimeInfo;

import app.util.Logger;

import java.util.List;

public class SignSupplementAdapter extends RecyclerView.Adapter<SignSupplementAdapter.SupplementViewHolder> {
    public Context context;
    public List<MobileLeaveOvertimeInfo> overtimeList;

    public SignSupplementAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return null == overtimeList ? 0 : overtimeList.size();
    }

    /**
     * Clears the old list before taking the new one; passing null makes getItemCount report 0.
     */
    public void setData(List<MobileLeaveOvertimeInfo> info) {
        if (null != overtimeList && overtimeList.size() > 0) {
            Logger.debug("qqqq  清除刷新SignSupplementAdapter数据 " + overtimeList.toString());
            overtimeList.clear();
        }
        overtimeList = info;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SupplementViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sign_supplement, viewGroup, false);
        return new SupplementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SupplementViewHolder viewHolder, int i) {
        // A null entry returns before any text is set or a click listener is attached.
        final MobileLeaveOvertimeInfo info = overtimeList.get(i);
        if (null == info) {
            return;
        }
        // The title and value are set only when both of their parts are non-empty. Otherwise they
        // are cleared.
        if (!TextUtils.isEmpty(info.getName()) && !TextUtils.isEmpty(info.getDuration())) {
            viewHolder.titleText.setText(info.getName() + "(" + info.getDuration() + ")");
        } else {
            viewHolder.titleText.setText("");
        }
        if (!TextUtils.isEmpty(info.getStartTime()) && !TextUtils.isEmpty(info.getEndTime())) {
            viewHolder.valueText.setText(info.getStartTime() + "~" + info.getEndTime());
        } else {
            viewHolder.valueText.setText("");
        }
        // The type is compared as a string. Types "1" and "2" show the same long toast, and any
        // other type does nothing visible.
        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("processId", info.getProcessId());
                bundle.putString("taskId", info.getTaskId());
                if ("1".equals(info.getType())) {
                    Toast.makeText(context, "该功能暂未开通", Toast.LENGTH_LONG).show();
                } else if ("2".equals(info.getType())) {
                    Toast.makeText(context, "该功能暂未开通", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Looks up the row's main layout, title and value views once per holder.
     */
    public class SupplementViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mainLayout;
        public TextView titleText;
        public TextView valueText;

        public SupplementViewHolder(View view) {
            super(view);
            mainLayout = (LinearLayout) view.findViewById(R.id.ll_iss_main);
            titleText = (TextView) view.findViewById(R.id.tv_iss_title);
            valueText = (TextView) view.findViewById(R.id.tv_iss_value);
        }
    }
}
