/*
 * Backs a grid of shortcut tiles: a BaseAdapter that is also its own OnItemClickListener, built
 * from a list of integer function ids. setFunctions stores the ids and a shift flag, getView looks
 * each id up in MyApplication.commonlyUsedBeans for its icon and name, and onItemClick maps the
 * clicked id to an activity to start. Some ids need hasShift to be true and otherwise only show a
 * toast, three ids only show a not-yet-open toast, and ids with no case do nothing. ClickGuard
 * drops rapid repeat clicks before any of this.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.personal.RewardsPunishmentsActivity;
import com.velsatra.dingdongoa.activity.personal.transfer.ProjectTransferActivity;
import com.velsatra.dingdongoa.activity.sign.AttendanceActivity;
import com.velsatra.dingdongoa.activity.signbook.SignBooksActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddAskForLeaveActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddContractActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddExpenseActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddFillCardActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddProjectActivity;
import com.velsatra.dingdongoa.activity.work.submit.AddSelraVelActivity;
import com.velsatra.dingdongoa.mvp.model.work.CommonlyUsedBean;

import app.util.ClickGuard;

import java.util.List;

/**
 * 常用功能adapter
 */
public class FunctionAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    /**
     * Used to inflate rows and to start activities; the intents carry no FLAG_ACTIVITY_NEW_TASK,
     * so this needs to be an activity context.
     */
    public Context context;
    /**
     * Held by reference, not copied; null means no tiles.
     */
    public List<Integer> functionIds;
    /**
     * Gates ids 1000004, 1000007, 1000016 and 1000018: when false, clicking those only shows a
     * toast.
     */
    public boolean hasShift;

    /**
     * 创建
     *
     * @param context 上下文
     */
    public FunctionAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置功能list
     * @param functions 功能list
     * @param hasShift 是否有班次
     */
    public void setFunctions(List<Integer> functions,boolean hasShift) {
        // Keeps the caller's list itself, so later changes to it show on the next redraw.
        this.functionIds = functions;
        this.hasShift = hasShift;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == functionIds ? 0 : functionIds.size();
    }

    @Override
    public Object getItem(int position) {
        return functionIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FunctionViewHolder viewHolder;
        if (null == convertView) {
            // Inflated with a null parent, so the layout_ attributes on the root of item_function
            // are not applied by the inflater.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_function, null);
            viewHolder = new FunctionAdapter.FunctionViewHolder(convertView);
            // The holder rides on the view tag so reused views skip findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FunctionAdapter.FunctionViewHolder) convertView.getTag();
        }
        // A missing entry, or one with icon id 0, leaves the reused view's previous icon and name
        // in place.
        CommonlyUsedBean model = MyApplication.commonlyUsedBeans.get(functionIds.get(position));
        if (null != model && 0 != model.getIconId()) {
            viewHolder.iconView.setImageResource(model.getIconId());
            viewHolder.nameView.setText(model.getName());
        }
        return convertView;
    }


    public class FunctionViewHolder {
        public ImageView iconView;
        public TextView nameView;

        public FunctionViewHolder(View convertView) {
            iconView = convertView.findViewById(R.id.iv_if);
            nameView = convertView.findViewById(R.id.tv_if);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When ClickGuard reports a click too soon after the last one, it is dropped and nothing
        // is started.
        if(ClickGuard.isFastClick()) return;

        Intent intent;
        // Ids with no case fall through the switch and nothing happens.
        switch (functionIds.get(position)) {
            case 1000001:
                intent = new Intent(context, AddExpenseActivity.class);
                context.startActivity(intent);
                break;
            case 1000002:
                intent = new Intent(context, AddContractActivity.class);
                context.startActivity(intent);
                break;
            case 1000003:
                intent = new Intent(context, AddProjectActivity.class);
                context.startActivity(intent);
                break;
            case 1000004:
                // Returns before any intent is built, so nothing starts.
                if(!hasShift){
                    Toast.makeText(context, "您暂无考勤班次无法操作该功能", Toast.LENGTH_LONG).show();
                    return;
                }
                intent = new Intent(context, AddAskForLeaveActivity.class);
                context.startActivity(intent);
                break;
            // These three ids share one toast and start nothing.
            case 1000005:
            case 1000008:
            case 1000009:
                Toast.makeText(context, "该功能暂未开通", Toast.LENGTH_LONG).show();
                break;
            case 1000007:
                if(!hasShift){
                    Toast.makeText(context, "您暂无考勤班次无法操作该功能", Toast.LENGTH_LONG).show();
                    return;
                }
                intent = new Intent(context, AddSelraVelActivity.class);
                context.startActivity(intent);
                break;
            case 1000016:
                if(!hasShift){
                    Toast.makeText(context, "您暂无考勤班次无法操作该功能", Toast.LENGTH_LONG).show();
                    return;
                }
                intent = new Intent(context, AttendanceActivity.class);
                // 1000016 and 1000018 open the same activity and differ only in the isSign extra,
                // false here and true for 1000018.
                intent.putExtra("isSign", false);
                context.startActivity(intent);
                break;
            case 1000017:
                intent = new Intent(context, AddFillCardActivity.class);
                context.startActivity(intent);
                break;
            case 1000018:
                if(!hasShift){
                    Toast.makeText(context, "您暂无考勤班次无法操作该功能", Toast.LENGTH_LONG).show();
                    return;
                }
                intent = new Intent(context, AttendanceActivity.class);
                intent.putExtra("isSign", true);
                context.startActivity(intent);
                break;
            case 1000019:
                intent = new Intent(context, RewardsPunishmentsActivity.class);
                context.startActivity(intent);
                break;
            case 1000020:
                intent = new Intent(context, ProjectTransferActivity.class);
                context.startActivity(intent);
                break;
            case 1000021:
                intent = new Intent(context, SignBooksActivity.class);
                context.startActivity(intent);
                break;
        }
    }
}
