package app.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.AccountDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.AskForLeaveDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.ContractDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FillCardDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.ProjectDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SelraVelDetailsActivity;
import com.velsatra.dingdongoa.activity.work.message.MessageDetailsActivity;
import com.velsatra.dingdongoa.base.BaseParams;
import com.velsatra.dingdongoa.mvp.model.work.MobileNewsModel;

import androidx.annotation.NonNull;

import app.util.Logger;
import app.util.BroadcastSender;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：消息与审批列表适配器
 */
public class InformAdapter2 extends RecyclerView.Adapter<InformAdapter2.InformViewHolder> implements AdapterView.OnItemClickListener {

    //选中的ID集-------------------------------------------------------------------解决cb状态错乱问题
    public List<String> selectedIds;
    /**
     * 选择模式---------------------------------控制选择框显示
     */
    public boolean selectMode = false;
    /**
     * 是否全部选中---------------------------------全选或取消
     */
    public boolean allSelected = false;
    /**
     * Used to read colors, start detail activities and send the broadcast, so it must be able to
     * start activities.
     */
    public Context context;
    /**
     * Null until the first addNews or clearNews call; getItemCount and getNews treat null as an
     * empty list.
     */
    public List<MobileNewsModel> news;

    /**
     * With allSelected set, this rebuilds the list from every loaded item rather than trusting the
     * checkboxes, because rows that were never bound never added their ids. For example, if 30
     * items are loaded and 10 have been shown, all 30 ids are returned.
     */
    public List<String> resolveSelectedIds() {
        if (allSelected) {
            selectedIds = new ArrayList<>();
            for (MobileNewsModel bean : news) {
                selectedIds.add(bean.getId() + "");
            }
        }
        return selectedIds;
    }

    /**
     * selectedIds is created here so checkbox listeners can add to it from the first bind.
     */
    public InformAdapter2(Context context) {
        this.context = context;
        selectedIds = new ArrayList<>();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 添加数据
     */
    public void addNews(List<MobileNewsModel> list) {
        // A null list is ignored and the view is not refreshed.
        if (null == list) {
            return;
        }
        if (null == news) {
            news = new ArrayList<>();
        }
        // New items are appended after the existing ones, which suits paged loading, and the whole
        // list is redrawn.
        news.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空现有列表
     */
    public void clearNews() {
        // Creates the list if needed, so later addNews and getNews calls work on a non-null list.
        if (null == news) {
            news = new ArrayList<>();
        }
        news.clear();
        notifyDataSetChanged();
    }

    /**
     * 返回列表数据
     */
    public List<MobileNewsModel> getNews() {
        // When nothing has been loaded, the caller gets a new empty list, so adding to that list
        // does not change the adapter.
        return null == news ? new ArrayList<>() : news;
    }

    @Override
    public int getItemCount() {
        return null == news ? 0 : news.size();
    }

    @NonNull
    @Override
    public InformViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new InformViewHolder(view);
    }

    /**
     * 设置全选或取消
     */
    public void setAllSelected(boolean allSelected) {
        // Only the flag and a redraw happen here; selectedIds is filled by the bound rows'
        // checkboxes and by resolveSelectedIds.
        this.allSelected = allSelected;
        notifyDataSetChanged();
    }

    /**
     * 设置选择模式
     */
    public void setSelectMode(boolean selectMode) {
        // The redraw shows or hides each row's checkbox.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull InformViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so news is non-null here.
        MobileNewsModel model = news.get(position);

        //右边的时间暂时隐藏
        holder.k.setVisibility(View.GONE);

        // The listener is replaced before setChecked is called below, so a recycled holder never
        // updates the previous row's id. Because it is attached first, the setChecked calls below
        // also run it: binding in allSelected mode adds this id, and binding outside select mode
        // removes it.
        holder.b.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Logger.info("InformAdapter", "选中");
                    // Removing before adding keeps each id at most once. If "5" is checked twice,
                    // the list still holds a single "5", which keeps the removal and unread counts
                    // in removeSelected from counting an item twice.
                    selectedIds.remove("" + model.getId());
                    selectedIds.add("" + model.getId());
                } else {
                    Logger.info("InformAdapter", "取消");
                    selectedIds.remove("" + model.getId());
                }

            }
        });

        // The checkbox state is rebuilt on every bind, because a recycled checkbox would otherwise
        // keep the check from an earlier row.
        if (selectMode) {
            holder.b.setVisibility(View.VISIBLE);
            if (allSelected) {
                holder.b.setChecked(true);
            } else {
                boolean contains = false;
                // Ids are compared in string form, the same form the listener stores, so id 5
                // matches "5".
                for (String id : selectedIds) {
                    if (id.equals("" + model.getId())) {
                        contains = true;
                    }
                }
                holder.b.setChecked(contains);
            }
        } else {
            // Unchecking here also removes this id through the listener, so leaving select mode
            // drops selections for the rows that get bound.
            holder.b.setVisibility(View.GONE);
            holder.b.setChecked(false);

        }

        // These optional texts are hidden first, and the source switch below shows only the ones
        // it fills, so a recycled row does not keep texts from an earlier item.
        holder.f.setVisibility(View.GONE);
        holder.g.setVisibility(View.GONE);
        holder.h.setVisibility(View.GONE);
        holder.i.setVisibility(View.GONE);

        // getIsRead of 0 counts as unread here and in removeSelected and markSelectedRead, and
        // view e is shown only for unread items.
        if (0 == model.getIsRead()) {
            holder.e.setVisibility(View.VISIBLE);
        } else {
            holder.e.setVisibility(View.GONE);
        }

        holder.d.setText(model.getTitle());
        // Sources 1 and 2 are messages, which show only the title and push time; every other
        // source takes the approval branch with a status label.
        if (1 == model.getSource() || 2 == model.getSource()) {
            //消息
            holder.c.setImageResource(R.drawable.icon_message1);
            holder.j.setText("推送时间：" + model.getRemindTime());
        } else {
            //审批
            holder.j.setText("提交时间：" + model.getRemindTime());
            holder.i.setVisibility(View.VISIBLE);
            // Approval status 1 is green, 2 is red, and 3 or 4 are blue. Any other value leaves
            // the text color as it was.
            holder.i.setText(model.getApproveStatusStr());
            //按审批状态设置文字颜色
            switch (model.getApproveStatus()) {
                case 1:
                    holder.i.setTextColor(context.getResources().getColor(R.color.green));
                    break;
                case 2:
                    holder.i.setTextColor(context.getResources().getColor(R.color.red));
                    break;
                case 3:
                case 4:
                    holder.i.setTextColor(context.getResources().getColor(R.color.blue));
                    break;
                default:
                    break;
            }
            // Each approval source from 3 to 8 sets its own icon and fills a different set of
            // texts: 3 uses f and g, 4 uses g only, 5 uses f and h, and 6 to 8 use all three of f,
            // g and h.
            switch (model.getSource()) {
                case 3:
                    //合同
                    holder.c.setImageResource(R.drawable.icon_contract);
                    holder.g.setVisibility(View.VISIBLE);
                    holder.f.setVisibility(View.VISIBLE);
                    holder.f.setText(model.getApplyName());
                    holder.g.setText("合同金额：" + model.getApplyAmount());
                    break;
                case 4:
                    //报销
                    holder.c.setImageResource(R.drawable.icon_account);
                    holder.g.setVisibility(View.VISIBLE);
                    holder.g.setText("报销金额：" + model.getApplyAmount());
                    break;
                case 5:
                    //项目
                    holder.c.setImageResource(R.drawable.icon_project);

                    holder.f.setVisibility(View.VISIBLE);
                    holder.h.setVisibility(View.VISIBLE);
                    holder.f.setText(model.getApplyName());
                    holder.h.setText("负责人：" + model.getHeader());
                    break;
                case 6:
                    //请假
                    holder.c.setImageResource(R.drawable.icon_askforleave);
                    holder.f.setVisibility(View.VISIBLE);
                    holder.f.setText("请假开始时间：" + model.getSubTitleA());
                    holder.g.setVisibility(View.VISIBLE);
                    holder.g.setText("请假结束时间：" + model.getSubTitleB());
                    holder.h.setVisibility(View.VISIBLE);
                    holder.h.setText("请假时长：" + model.getSubTitleC());
                    break;
                case 7:
                    //加班
                    holder.c.setImageResource(R.drawable.icon_message1);
                    holder.f.setVisibility(View.VISIBLE);
                    holder.f.setText("加班开始时间：" + model.getSubTitleA());
                    holder.g.setVisibility(View.VISIBLE);
                    holder.g.setText("加班结束时间：" + model.getSubTitleB());
                    holder.h.setVisibility(View.VISIBLE);
                    holder.h.setText("加班时长：" + model.getSubTitleC());
                    break;
                case 8:
                    //补卡
                    holder.c.setImageResource(R.drawable.icon_message1);
                    holder.f.setVisibility(View.VISIBLE);
                    holder.f.setText("补卡日期：" + model.getSubTitleA());
                    holder.g.setVisibility(View.VISIBLE);
                    holder.g.setText("补卡班次：" + model.getSubTitleB());
                    holder.h.setVisibility(View.VISIBLE);
                    holder.h.setText("补卡原因：" + model.getSubTitleC());
                    break;
            }


        }

        // The click listener is set on every bind, so it always reads this row's model and the
        // adapter's current selectMode.
        holder.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode) {
                    Logger.info("InformAdapter", "--选中或取消--");
                    // Toggling the checkbox runs its change listener, which adds or removes this
                    // row's id in selectedIds.
                    holder.b.setChecked(!holder.b.isChecked());
                } else {
                    // Outside select mode, the tapped item becomes the only selected id before the
                    // detail page opens, so a later resolveSelectedIds call returns just this item
                    // while allSelected is off.
                    selectedIds.clear();
                    selectedIds.add("" + model.getId());
                    Logger.info("InformAdapter", "跳转页面");
                    if (1 == model.getSource() || 2 == model.getSource()) {
                        //消息
                        Intent intent = new Intent(context, MessageDetailsActivity.class);
                        intent.putExtra("id", model.getId());
                        context.startActivity(intent);
                    } else {
                        // Every approval detail page gets processId, newsId and taskId. Sources 3
                        // to 5 also pass getApplyCode under their own key: contractCode,
                        // paymentCode or projectCode.
                        switch (model.getSource()){
                            case 3:
                                //合同
                                Intent intent = new Intent(context, ContractDetailsActivity.class);
                                intent.putExtra("contractCode",model.getApplyCode());
                                intent.putExtra("processId",model.getProcessId());
                                intent.putExtra("newsId",model.getId());
                                intent.putExtra("taskId",model.getTaskId());
                                context.startActivity(intent);
                                break;
                            case 4:
                                //报销
                                Intent intent1 = new Intent(context, AccountDetailsActivity.class);
                                intent1.putExtra("paymentCode",model.getApplyCode());
                                intent1.putExtra("processId",model.getProcessId());
                                intent1.putExtra("newsId",model.getId());
                                intent1.putExtra("taskId",model.getTaskId());
                                context.startActivity(intent1);
                                break;
                            case 5:
                                //项目
                                Intent intent2 = new Intent(context, ProjectDetailsActivity.class);
                                intent2.putExtra("projectCode",model.getApplyCode());
                                intent2.putExtra("processId",model.getProcessId());
                                intent2.putExtra("newsId",model.getId());
                                intent2.putExtra("taskId",model.getTaskId());
                                context.startActivity(intent2);
                                break;
                            case 6:
                                //请假
                                Intent intent3 = new Intent(context, AskForLeaveDetailsActivity.class);
                                intent3.putExtra("processId",model.getProcessId());
                                intent3.putExtra("newsId",model.getId());
                                intent3.putExtra("taskId",model.getTaskId());
                                context.startActivity(intent3);
                                break;
                            case 7:
                                //加班
                                Intent intent4 = new Intent(context, SelraVelDetailsActivity.class);
                                intent4.putExtra("processId",model.getProcessId());
                                intent4.putExtra("newsId",model.getId());
                                intent4.putExtra("taskId",model.getTaskId());
                                context.startActivity(intent4);
                                break;
                            case 8:
                                //补卡
                                Intent intent5 = new Intent(context, FillCardDetailsActivity.class);
                                intent5.putExtra("processId",model.getProcessId());
                                intent5.putExtra("newsId",model.getId());
                                intent5.putExtra("taskId",model.getTaskId());
                                context.startActivity(intent5);
                                break;
                        }
                    }
                }
            }
        });

    }

    /**
     * 删除选中的
     */
    public void removeSelected() {
        // Items to delete are collected first and removed after the loops, because news is being
        // iterated over.
        List<MobileNewsModel> delList = new ArrayList<>();
        int unRead = 0;
        // An item matches when its string id equals a selected id. For example, with selected "3"
        // and "7", where only item 7 is unread, both items are collected and unRead ends as 1.
        for (MobileNewsModel bean : news) {
            for (String id : selectedIds) {
                if (id.equals("" + bean.getId())) {
                    delList.add(bean);
                    if (0 == bean.getIsRead()) {
                        unRead++;
                    }
                }
            }
        }
        //当前用户未读的数量减去要删除的未读的数量
        BaseParams.todoCount -= unRead;
        BroadcastSender.sendMainBroadcast(context);

        // The selection is emptied so deleted ids do not stay selected for later actions.
        selectedIds.clear();

        // removeAll drops the collected models from news, and the redraw rebinds the remaining
        // rows.
        news.removeAll(delList);
        notifyDataSetChanged();
    }

    /**
     * 置为已读
     */
    public void markSelectedRead() {
        // Each selected item is marked read in place on the loaded model, and the list is then
        // redrawn so its unread marker hides.
        for (MobileNewsModel bean : news) {
            for (String id : selectedIds) {
                if (id.equals("" + bean.getId())) {
                    if (0 == bean.getIsRead()) {
                        BaseParams.todoCount -= 1;
                        bean.setIsRead(1);
                    }
                }
            }
        }
        BroadcastSender.sendMainBroadcast(context);

        selectedIds.clear();

        notifyDataSetChanged();
    }

    /**
     * Looks up each child view of an item_message row once at creation, so binding can set them
     * directly on every reuse.
     */
    public class InformViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout a;
        public CheckBox b;
        public ImageView c;
        public TextView d;
        public View e;
        public TextView f;
        public TextView g;
        public TextView h;
        public TextView i;
        public TextView j;
        public LinearLayout k;
        public TextView l;

        public InformViewHolder(View view) {
            super(view);
            a = view.findViewById(R.id.ll_im);
            b = view.findViewById(R.id.cb_im_item);
            c = view.findViewById(R.id.iv_im_icon);
            d = view.findViewById(R.id.tv_im_title);
            e = view.findViewById(R.id.v_im_read);
            f = view.findViewById(R.id.tv_im_titleA);
            g = view.findViewById(R.id.tv_im_titleB);
            h = view.findViewById(R.id.tv_im_titleC);
            i = view.findViewById(R.id.tv_im_approval);
            j = view.findViewById(R.id.tv_im_time);
            k = view.findViewById(R.id.ll_im_right_time);
            l = view.findViewById(R.id.tv_im_right_time);
        }
    }
}
