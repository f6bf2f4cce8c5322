/*
 * Binds a vertical approval timeline in a RecyclerView, with one row per ApproveProcessModel. Each
 * row's connector lines, status icon, title, time text and opinion text depend on its position and
 * its type: 1 is the application, 2 an approval result, 3 the approvers and 4 the copy recipients.
 * Rows of type 3 and 4 fill a nested grid through an ApproveUserAdapter, which shows at most five
 * users until the row's more-icon calls its expandList. Every avatar loads through Glide with one
 * set of RequestOptions built in the constructor. describeProcessType and describeAgreeState turn
 * numeric codes into the labels shown in titles and time text.
 */
package app.work.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.details.ApproveProcessModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;
import com.velsatra.dingdongoa.view.MyGridView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.StringUtils;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ApproveProcessAdapter extends RecyclerView.Adapter<ApproveProcessAdapter.ApproveProcessViewHolder> {

    public Context context;
    /**
     * Shared by every avatar load: a placeholder icon, a GlideCircleTransform built with 2 and the
     * white colour, and disk caching turned off.
     */
    public RequestOptions requestOptions;

    public List<ApproveProcessModel> processes;

    /**
     * Stores the given list reference and redraws all rows; a null list shows nothing because
     * getItemCount counts it as zero.
     */
    public void setProcesses(List<ApproveProcessModel> processes) {
        this.processes = processes;
        notifyDataSetChanged();
    }

    public ApproveProcessAdapter(Context context, List<ApproveProcessModel> processes) {
        this.context = context;
        this.processes = processes;
        this.requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_function1)
                .transform(new GlideCircleTransform(2, context.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public int getItemCount() {
        return null == processes ? 0 : processes.size();
    }

    @NonNull
    @Override
    public ApproveProcessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_process, parent, false);
        ApproveProcessViewHolder holder = new ApproveProcessViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ApproveProcessViewHolder holder, int position) {
        // Holders are recycled, so every view a branch below may change is first reset to a
        // default; otherwise a row could keep an earlier row's icon, visibility or grid.
        ApproveProcessModel model = processes.get(position);
        //第一个元素顶部线条
        if(0 == position){
            holder.lineTop.setVisibility(View.INVISIBLE);
        }else{
            holder.lineTop.setVisibility(View.VISIBLE);
        }
        // The last row drops its lower connector and divider. With a single row, the top line is
        // invisible (its space is kept) and the bottom line is gone.
        if(position == processes.size()-1){
            holder.lineBottom.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.GONE);
        }else{
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        //默认状态图标
        holder.styleImage.setImageResource(R.drawable.icon_green_right);
        holder.timeText.setVisibility(View.VISIBLE);
        holder.styleImage.setVisibility(View.VISIBLE);
        holder.userGrid.setVisibility(View.GONE);
        holder.moreImage.setVisibility(View.GONE);
        //意见
        holder.opinionText.setVisibility(View.GONE);
        // Stays null for types 1 and 2 and for unknown types, so the more-icon click below does
        // nothing on those rows.
        ApproveUserAdapter userAdapter = null;
        //类型 1发起申请 2审批结果 3审批人 4抄送
        switch (model.getType()){
            case 1:
                holder.titleText.setText(model.getUserName()+"发起申请");
                holder.timeText.setText(model.getProcessTime());
                Glide.with(context).load(model.getHead()).apply(requestOptions).into(holder.headImage);
                // A non-empty opinion on the application row switches to the refused icon and
                // shows the opinion under the 撤销理由 (withdrawal reason) label.
                if(!StringUtils.isEmpty(model.getOpinion())){
                    holder.opinionText.setVisibility(View.VISIBLE);
                    holder.styleImage.setImageResource(R.drawable.icon_refused);
                    Spanned span = Html.fromHtml("<strong><font size=\"12\" color=\"#333333\">" +
                            "撤销理由：" +
                            "</font></strong>" +
                            "<font size=\"12\" color=\"#333333\">" + model.getOpinion() + "</font>");
                    holder.opinionText.setText(span);
                }
                break;
            case 2:
                // Title is the user name followed by the state label in parentheses; isAgree 2
                // gives "name(已拒绝)", and codes other than 1–3 give empty parentheses.
                holder.titleText.setText(model.getUserName()+"("+describeAgreeState(model.getIsAgree())+")");
                // Time starts invisible (its space is kept) and is shown only for isAgree 1 and 3.
                holder.timeText.setVisibility(View.INVISIBLE);
                String reason = "";
                // Agree: the time is shown, and the opinion line appears only when the opinion is
                // non-empty, labelled 同意理由.
                if(1 == model.getIsAgree()){
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.timeText.setText(model.getProcessTime());
                    if (!StringUtils.isEmpty(model.getOpinion())) {
                        holder.opinionText.setVisibility(View.VISIBLE);
                        reason = "同意理由：";
                    }
                }else if(2 == model.getIsAgree()){
                    holder.opinionText.setVisibility(View.VISIBLE);
                    holder.styleImage.setImageResource(R.drawable.icon_refused);
                    reason = "拒绝理由：";
                }else if(3 == model.getIsAgree()){
                    holder.styleImage.setImageResource(R.drawable.icon_refused);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.timeText.setText(model.getProcessTime());
                }else if(4 == model.getIsAgree()){
                    holder.opinionText.setVisibility(View.VISIBLE);
                    holder.styleImage.setImageResource(R.drawable.icon_refused);
                    reason = "撤销理由：";
                }
                // The span is built for every state, but opinionText stays GONE unless a branch
                // above made it visible, as for isAgree 3.
                Spanned span = Html.fromHtml("<strong><font size=\"12\" color=\"#333333\">" +
                        reason +
                        "</font></strong>" +
                        "<font size=\"12\" color=\"#333333\">" + model.getOpinion() + "</font>");
                holder.opinionText.setText(span);
                Glide.with(context).load(model.getHead()).apply(requestOptions).into(holder.headImage);
                break;
            case 3:
                // Approvers row: a fixed title, no status icon, and the user grid shown.
                holder.titleText.setText("审批人");
                holder.userGrid.setVisibility(View.VISIBLE);
                holder.styleImage.setVisibility(View.GONE);
                holder.timeText.setText(model.getProcessTime());
                if(null != model.getUsers() && model.getUsers().size() > 0){
                    // Summary text, e.g. users [A, B, C] with processType 1 give "A等3人会签", and a
                    // single user A gives "A1人会签".
                    holder.timeText.setText(model.getUsers().get(0).getUserName()+(1 < model.getUsers().size()?"等":"")+model.getUsers().size()+"人"+describeProcessType(model.getProcessType()));
                }else{
                    holder.timeText.setText("需等0人"+describeProcessType(model.getProcessType()));
                }
                // false keeps read icons off in the grid; a null user list gives an empty grid
                // because the adapter then counts zero cells.
                userAdapter = new ApproveUserAdapter(context, model.getUsers(), false);
                holder.userGrid.setAdapter(userAdapter);
                break;
            case 4:
                // Copy row: the title carries the recipient count (0 for a null list), the time
                // line shows readNum, and true turns on read/unread icons in the grid.
                holder.titleText.setText("抄送("+(null == model.getUsers()?0:model.getUsers().size())+"人)");
                holder.userGrid.setVisibility(View.VISIBLE);
                holder.styleImage.setVisibility(View.GONE);
                holder.timeText.setText(model.getReadNum()+"人已读");
                userAdapter = new ApproveUserAdapter(context, model.getUsers(), true);
                holder.userGrid.setAdapter(userAdapter);
                break;
            default:
        }
        // The more-icon appears only above five users, matching ApproveUserAdapter's initial cap
        // of five cells.
        if(null != model.getUsers() && model.getUsers().size() > 5){
            holder.moreImage.setVisibility(View.VISIBLE);
        }
        // Captured as a final local so the listener acts on this row's grid adapter. The listener
        // is set again on every bind, so a recycled holder never expands an earlier row's adapter.
        final ApproveUserAdapter expander = userAdapter;
        holder.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != expander){
                    expander.expandList();
                }
            }
        });
    }

    //审批方式 1会签 2或签 3依次审批
    public String describeProcessType(int processType){
        // Unknown codes fall back to the generic 审批; for example 2 yields 或签.
        String describe = "审批";
        if(1 == processType){
            describe = "会签";
        }else if(2 == processType){
            describe = "或签";
        }else if(3 == processType){
            describe = "依次审批";
        }
        return describe;
    }

    public String describeAgreeState(int agreeState){
        // Codes other than 1–3 yield an empty string.
        String describe = "";
        if(1 == agreeState){
            describe = "已同意";
        }else if(2 == agreeState){
            describe = "已拒绝";
        }else if(3 == agreeState){
            describe = "已撤回";
        }
        return describe;
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets content and
     * visibility.
     */
    public class ApproveProcessViewHolder extends RecyclerView.ViewHolder {
        public View lineTop;
        public View lineBottom;
        public View dividerView;
        public ImageView headImage;
        public ImageView styleImage;
        public TextView titleText;
        public ImageView moreImage;
        public TextView timeText;
        public TextView opinionText;
        public MyGridView userGrid;

        public ApproveProcessViewHolder(View itemView) {
            super(itemView);
            lineTop = itemView.findViewById(R.id.v_ibp_line);
            lineBottom = itemView.findViewById(R.id.v_ibp_line1);
            dividerView = itemView.findViewById(R.id.v_ibp_divider);
            headImage = itemView.findViewById(R.id.iv_ibp_head);
            styleImage = itemView.findViewById(R.id.iv_ibp_style);
            titleText = itemView.findViewById(R.id.tv_ibp_title);
            moreImage = itemView.findViewById(R.id.iv_ibp_more);
            timeText = itemView.findViewById(R.id.tv_ibp_title1);
            opinionText = itemView.findViewById(R.id.tv_ibp_why);
            userGrid = itemView.findViewById(R.id.gv_ibp);
        }
    }

}
