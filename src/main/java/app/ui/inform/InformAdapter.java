/*
 * Shows a list of approval process instances in a RecyclerView and opens a matching detail screen
 * when a row is tapped. Rows come in through addItems and clearItems, which create the list if it
 * is still null and then refresh the whole view. onBindViewHolder first hides every optional row
 * view, then reveals and fills the ones the model's type needs and colors the status text by
 * approval status. A tap stores the row's position in selectedPosition before the detail activity
 * starts, so a later removeSelected call drops that same row. Avatars load through Glide with
 * request options built once in the constructor.
 */
package app.ui.inform;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.AccountDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.AskForLeaveDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.BillDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ContractDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FeeApplyFormInfoDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.FillCardDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FormInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FormalDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.GoodsInfoUserDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.PayInfoDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ProjectDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.RecoveryDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.RecoveryMoneyDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ResignDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SalaryInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SealInfoDetailDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.TransferInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SelraVelDetailsActivity;
import com.velsatra.dingdongoa.mvp.model.work.MobileProcessInstanceModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.DateUtils;
import app.util.Logger;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class InformAdapter extends RecyclerView.Adapter<InformAdapter.InformViewHolder> implements AdapterView.OnItemClickListener {

    // position of the item last opened, dropped again by removeSelected()
    public int selectedPosition;
    /**
     * Starts as null and is created by the first addItems or clearItems call. getItemCount treats
     * null as empty, but onBindViewHolder and removeSelected read the list directly.
     */
    public List<MobileProcessInstanceModel> items;
    public Context context;
    public RequestOptions requestOptions;

    public InformAdapter(Context context) {
        this.context = context;
        // Built once so that every bind reuses the same options: a placeholder avatar while
        // loading, a circular transform given a white color, and DiskCacheStrategy.NONE, which
        // keeps Glide from writing these images to its disk cache, so they are fetched again
        // unless still held in memory.
        requestOptions = new RequestOptions().placeholder(R.drawable.icon_yuan_head)
                .transform(new GlideCircleTransform(2, context.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public List<MobileProcessInstanceModel> getItems() {
        // When items is null, a new empty list is returned but not stored, so anything added to it
        // never reaches the adapter.
        return items == null ? new ArrayList<>() : items;
    }

    /**
     * An index past the end or a negative index is skipped, for example when the list was cleared
     * or reloaded shorter after the click. items must not be null here.
     */
    public void removeSelected() {
        if (selectedPosition >= 0 && items.size() > selectedPosition) {
            items.remove(selectedPosition);
            // Refreshes every row rather than just the removed one, so all rows after the removed
            // index are rebound at their new positions.
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before the first addItems or
        // clearItems call.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public InformViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout params from the XML apply, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);

        return new InformViewHolder(itemView);
    }

    public void clearItems() {
        // Creating the list here means items is non-null and empty after any clearItems call,
        // which removeSelected and onBindViewHolder rely on.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows instead of replacing them; to replace the contents, call
     * clearItems first.
     */
    public void addItems(List<MobileProcessInstanceModel> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // The list is created before this check, so addItems(null) still leaves a non-null empty
        // list but triggers no refresh.
        if (items == null) return;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull InformViewHolder holder, int position) {
        // Reads the holder's current adapter position rather than the position argument; during a
        // normal bind the two are equal.
        MobileProcessInstanceModel model = items.get(holder.getBindingAdapterPosition());

        // Holders are recycled, so every optional view is hidden first. Without this, a holder
        // that last showed a type 4 row would keep tvTitleA visible with stale text when reused
        // for a type 1 row.
        holder.cbItem.setVisibility(View.GONE);

        holder.tvTitleA.setVisibility(View.GONE);
        holder.vRead.setVisibility(View.GONE);
        holder.tvTitleB.setVisibility(View.GONE);
        holder.tvTitleC.setVisibility(View.GONE);
        holder.llRightTime.setVisibility(View.GONE);
        Glide.with(context).load(model.getHead())
                .apply(requestOptions)
                .into(holder.ivIcon);
        holder.tvTitle.setText(model.getTitle());
        holder.tvApproval.setText(model.getApproveStatusStr());
        // The submit time line is the default footer; types 4, 5 and 6 hide it again below.
        holder.tvTime.setVisibility(View.VISIBLE);
        holder.tvTime.setText("提交时间：" + model.getCreateTime());
        // Each type shows different subtitle lines: 1 shows the person in charge, 2 the contract
        // total, 3 the reimbursement amount, 4 leave start, end and duration, 5 overtime start,
        // end and duration, 6 the make-up punch date, shift and reason. Any other type shows only
        // avatar, title, status and submit time.
        switch (model.getType()) {
            case 1:
                holder.tvTitleC.setVisibility(View.VISIBLE);
                holder.tvTitleC.setText("负责人：" + model.getHeader());
                break;
            case 2:
                holder.tvTitleB.setVisibility(View.VISIBLE);
                holder.tvTitleB.setText("合同总额：" + StringUtils.formatDecimal(model.getAmount()));
                break;
            case 3:
                holder.tvTitleB.setVisibility(View.VISIBLE);
                holder.tvTitleB.setText("报销金额：" + StringUtils.formatDecimal(model.getAmount()));
                break;
            case 4:
                // Only type 4 shows the right-hand time block. For example, a leave row shows
                // three subtitle lines plus the right time, and the footer time is hidden.
                holder.llRightTime.setVisibility(View.VISIBLE);

                holder.tvTitleA.setVisibility(View.VISIBLE);
                holder.tvTitleB.setVisibility(View.VISIBLE);
                holder.tvTitleC.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.GONE);
                holder.tvTitleA.setText("请假开始时间：" + model.getSubTitleA());
                holder.tvTitleB.setText("请假结束时间：" + model.getSubTitleB());
                holder.tvTitleC.setText("请假时长：" + model.getSubTitleC());
                // When the flag is set, createTime is parsed and reformatted through DateUtils;
                // otherwise the raw string is shown as it came.
                if (model.isCreateTimeFlag()) {
                    holder.tvRightTime.setText(DateUtils.formatDate(DateUtils.parseDate(model.getCreateTime())));
                } else {
                    holder.tvRightTime.setText(model.getCreateTime());
                }

                break;
            // Unlike type 4, types 5 and 6 leave llRightTime hidden while also hiding tvTime, so
            // these rows show no creation time at all.
            case 5:
                holder.tvTitleA.setVisibility(View.VISIBLE);
                holder.tvTitleB.setVisibility(View.VISIBLE);
                holder.tvTitleC.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.GONE);

                holder.tvTitleA.setText("加班开始时间：" + model.getSubTitleA());
                holder.tvTitleB.setText("加班结束时间：" + model.getSubTitleB());
                holder.tvTitleC.setText("加班时长：" + model.getSubTitleC());
                break;
            case 6:
                holder.tvTitleA.setVisibility(View.VISIBLE);
                holder.tvTitleB.setVisibility(View.VISIBLE);
                holder.tvTitleC.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.GONE);
                holder.tvTitleA.setText("补卡日期：" + model.getSubTitleA());
                holder.tvTitleB.setText("补卡班次：" + model.getSubTitleB());
                holder.tvTitleC.setText("补卡原因：" + model.getSubTitleC());
                break;
            default:
                break;

        }
        // Status colors: 0 blue, 1 green, 2 red, 3 the yello resource. For any other value no
        // color is set, so the text keeps whatever color the view had from its previous bind.
        switch (model.getApproveStatus()) {
            case 0:
                holder.tvApproval.setTextColor(context.getResources().getColor(R.color.blue));
                break;
            case 2:
                holder.tvApproval.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case 3:
                holder.tvApproval.setTextColor(context.getResources().getColor(R.color.yello));
                break;
            case 1:
                holder.tvApproval.setTextColor(context.getResources().getColor(R.color.green));
                break;
        }
        // A new listener replaces the previous one on every bind, so a click always uses the model
        // captured by this bind.
        holder.llIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not at bind time, so it accounts for rows
                // inserted or removed since the bind; removeSelected later uses it.
                selectedPosition = holder.getBindingAdapterPosition();
                Logger.info("InformAdapter","跳转页面");
                // Each handled type opens one detail activity and always passes processId and
                // taskId. Types 1, 2/17/18 and 3 also pass businessCode under their own key.
                // Unlisted types, such as 7 or anything above 22, only log and record
                // selectedPosition.
                switch (model.getType()) {
                    case 1:
                        Intent intent = new Intent(context, ProjectDetailsActivity.class);
                        intent.putExtra("projectCode", model.getBusinessCode());
                        intent.putExtra("processId", model.getProcessId());
                        intent.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent);
                        break;
                    // Types 2, 17 and 18 share the contract screen, and getTypeTitle tells them
                    // apart; for example, type 17 passes the long-term security service contract
                    // title.
                    case 2:
                    case 17:
                    case 18:
                        Intent intent2 = new Intent(context, ContractDetailsActivity.class);
                        intent2.putExtra("contractCode", model.getBusinessCode());
                        intent2.putExtra("processId", model.getProcessId());
                        intent2.putExtra("taskId", model.getTaskId());
                        intent2.putExtra("title", getTypeTitle(model.getType()));
                        context.startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(context, AccountDetailsActivity.class);
                        intent3.putExtra("paymentCode", model.getBusinessCode());
                        intent3.putExtra("processId", model.getProcessId());
                        intent3.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(context, AskForLeaveDetailsActivity.class);
                        intent4.putExtra("processId", model.getProcessId());
                        intent4.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(context, SelraVelDetailsActivity.class);
                        intent5.putExtra("processId", model.getProcessId());
                        intent5.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6 = new Intent(context, FillCardDetailsActivity.class);
                        intent6.putExtra("processId", model.getProcessId());
                        intent6.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent6);
                        break;
                    case 8:
                        Intent intent7 = new Intent(context, ResignDetailsActivity.class);
                        intent7.putExtra("processId", model.getProcessId());
                        intent7.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent7);
                        break;
                    case 9:
                        Intent intent8 = new Intent(context, FormalDetailsActivity.class);
                        intent8.putExtra("processId", model.getProcessId());
                        intent8.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent8);
                        break;
                    case 10:
                        Intent intent9 = new Intent(context, TransferInfoDetailsActivity.class);
                        intent9.putExtra("processId", model.getProcessId());
                        intent9.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent9);
                        break;
                    case 11:
                        Intent intent10 = new Intent(context, BillDetailActivity.class);
                        intent10.putExtra("processId", model.getProcessId());
                        intent10.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent10);
                        break;
                    case 12:
                        Intent intent11 = new Intent(context, RecoveryMoneyDetailActivity.class);
                        intent11.putExtra("processId", model.getProcessId());
                        intent11.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent11);
                        break;
                    // Types 13 and 14 share the goods screen, with the title chosen inline: 13
                    // gives department supplies details, 14 personal supplies details.
                    case 13:
                    case 14:
                        Intent intent12 = new Intent(context, GoodsInfoUserDetailActivity.class);
                        intent12.putExtra("processId", model.getProcessId());
                        intent12.putExtra("taskId", model.getTaskId());
                        intent12.putExtra("title", model.getType() == 13 ? "部门物资详情" : "个人物资详情");
                        context.startActivity(intent12);
                        break;
                    case 15:
                        Intent intent13 = new Intent(context, RecoveryDetailActivity.class);
                        intent13.putExtra("processId", model.getProcessId());
                        intent13.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent13);
                        break;
                    case 16:
                        Intent intent14 = new Intent(context, SealInfoDetailDetailActivity.class);
                        intent14.putExtra("processId", model.getProcessId());
                        intent14.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent14);
                        break;
                    case 19:
                        Intent intent15 = new Intent(context, PayInfoDetailActivity.class);
                        intent15.putExtra("processId", model.getProcessId());
                        intent15.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent15);
                        break;
                    case 20:
                        Intent intent16 = new Intent(context, FormInfoDetailsActivity.class);
                        intent16.putExtra("processId", model.getProcessId());
                        intent16.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent16);
                        break;
                    case 21:
                        Intent intent17 = new Intent(context, SalaryInfoDetailsActivity.class);
                        intent17.putExtra("processId", model.getProcessId());
                        intent17.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent17);
                        break;
                    case 22:
                        Intent intent18 = new Intent(context, FeeApplyFormInfoDetailActivity.class);
                        intent18.putExtra("processId", model.getProcessId());
                        intent18.putExtra("taskId", model.getTaskId());
                        context.startActivity(intent18);
                        break;
                }
            }
        });
    }

    /**
     * Returns an empty string for any type other than 2, 17 or 18. It is called only from the
     * 2/17/18 click branch, so that branch never reaches the default.
     */
    private String getTypeTitle(int type) {
        switch (type) {
            case 2:
                return "合同详情";
            case 17:
                return "保安服务合同长期详情";
            case 18:
                return "保安服务合同临时详情";
            default:
                return "";
        }

    }

    /**
     * The body is empty; row taps are handled by the llIm listener set in onBindViewHolder.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Looks up each child view once, when the holder is created, so binds never search the view
     * tree. cbItem and vRead are hidden on every bind and never shown by this adapter.
     */
    public class InformViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llIm;
        public CheckBox cbItem;
        public ImageView ivIcon;
        public TextView tvTitle;
        public View vRead;
        public TextView tvTitleA;
        public TextView tvTitleB;
        public TextView tvTitleC;
        public TextView tvApproval;
        public TextView tvTime;
        public LinearLayout llRightTime;
        public TextView tvRightTime;

        public InformViewHolder(View itemView) {
            super(itemView);
            llIm = itemView.findViewById(R.id.ll_im);
            cbItem = itemView.findViewById(R.id.cb_im_item);
            ivIcon = itemView.findViewById(R.id.iv_im_icon);
            tvTitle = itemView.findViewById(R.id.tv_im_title);
            vRead = itemView.findViewById(R.id.v_im_read);
            tvTitleA = itemView.findViewById(R.id.tv_im_titleA);
            tvTitleB = itemView.findViewById(R.id.tv_im_titleB);
            tvTitleC = itemView.findViewById(R.id.tv_im_titleC);
            tvApproval = itemView.findViewById(R.id.tv_im_approval);
            tvTime = itemView.findViewById(R.id.tv_im_time);
            llRightTime = itemView.findViewById(R.id.ll_im_right_time);
            tvRightTime = itemView.findViewById(R.id.tv_im_right_time);
        }
    }
}
