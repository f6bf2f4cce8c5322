/*
 * Renders process instances as RecyclerView rows with a round head image, title, dates and up to
 * three detail lines. Row, agree and refuse taps go to the ProcessListener given at construction.
 * The layout depends on getType(): types 1 to 3 show one labelled line, types 4 to 6 hide the
 * submit time and fill three lines from the subtitle fields, and other types show no detail line.
 * setProcesses swaps the whole list and rebinds.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.MobileProcessInstanceModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;

import app.util.StringUtils;

import androidx.annotation.NonNull;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MobileProcessAdapter extends RecyclerView.Adapter<MobileProcessAdapter.ProcessViewHolder> {
    public Context context;
    public List<MobileProcessInstanceModel> processes;
    public ProcessListener listener;
    /**
     * Built once in the constructor and shared by every row's head image load.
     */
    public RequestOptions options;

    public interface ProcessListener {
        void onItemClick(int position);

        void onAgree(int position);

        void onRefuse(int position);
    }

    public MobileProcessAdapter(Context context, ProcessListener listener) {
        this.context = context;
        this.listener = listener;
        // Sets a placeholder while loading and a GlideCircleTransform given 2 and the white colour
        // resource. DiskCacheStrategy.NONE stops Glide from writing these images to its disk
        // cache.
        options = new RequestOptions().placeholder(R.drawable.icon_yuan_head).transform(new GlideCircleTransform(2,
                context.getResources().getColor(R.color.white))).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public int getItemCount() {
        return processes == null ? 0 : processes.size();
    }

    /**
     * Keeps the caller's list object and rebinds every row; a null list gives zero rows through
     * getItemCount.
     */
    public void setProcesses(List<MobileProcessInstanceModel> data) {
        this.processes = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProcessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matter, parent, false);
        return new ProcessViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProcessViewHolder holder, final int position) {
        MobileProcessInstanceModel process = processes.get(position);
        Glide.with(context)
                .load(process.getHead())
                .apply(options)
                .into(holder.headView);

        holder.titleView.setText(process.getTitle());
        // These resets are needed on each bind because a recycled holder may carry the visibility
        // set for a row of another type, such as a hidden submit time left by type 4.
        holder.submitTimeView.setVisibility(View.VISIBLE);
        holder.submitTimeView.setText("提交时间：" + process.getCreateTime());
        holder.dateTimeView.setText(process.getDateTime());

        // Stays empty for types outside 1 to 6, and the check after the switch then leaves
        // amountView hidden.
        String amountInfo = "";

        holder.amountView.setVisibility(View.GONE);
        holder.subTitleBView.setVisibility(View.GONE);
        holder.subTitleCView.setVisibility(View.GONE);
        switch (process.getType()) {
            case 1:
                // Type 1 shows the header under a label; types 2 and 3 show the amount run through
                // StringUtils.formatDecimal under their own labels.
                amountInfo = "负责人：" + process.getHeader();
                break;
            case 2:
                amountInfo = "合同总额：" + StringUtils.formatDecimal(process.getAmount());
                break;
            case 3:
                amountInfo = "报销总额：" + StringUtils.formatDecimal(process.getAmount());
                break;
            // Types 4 and 5 fill the same three lines from subtitles A, B and C with the same
            // labels; the two cases differ only in statement order.
            case 4:
                amountInfo = "开始时间：" + process.getSubTitleA();

                holder.subTitleBView.setVisibility(View.VISIBLE);
                holder.subTitleCView.setVisibility(View.VISIBLE);
                holder.submitTimeView.setVisibility(View.GONE);
                holder.subTitleBView.setText("结束时间：" + process.getSubTitleB());
                holder.subTitleCView.setText("时\u3000\u3000长：" + process.getSubTitleC());
                break;
            case 5:
                holder.submitTimeView.setVisibility(View.GONE);
                amountInfo = "开始时间：" + process.getSubTitleA();
                holder.subTitleBView.setVisibility(View.VISIBLE);
                holder.subTitleCView.setVisibility(View.VISIBLE);
                holder.subTitleBView.setText("结束时间：" + process.getSubTitleB());
                holder.subTitleCView.setText("时\u3000\u3000长：" + process.getSubTitleC());
                break;
            // Type 6 uses the same three-line layout as types 4 and 5 but with its own labels for
            // all three lines.
            case 6:
                holder.submitTimeView.setVisibility(View.GONE);
                amountInfo = "补卡日期：" + process.getSubTitleA();
                holder.subTitleBView.setVisibility(View.VISIBLE);
                holder.subTitleCView.setVisibility(View.VISIBLE);
                holder.subTitleBView.setText("补卡班次：" + process.getSubTitleB());
                holder.subTitleCView.setText("补卡原因：" + process.getSubTitleC());
                break;
            default:
                break;
        }

        // Shows the line only when some case built text for it, so a single check covers every
        // type.
        if (!StringUtils.isEmpty(amountInfo)) {
            holder.amountView.setVisibility(View.VISIBLE);
            holder.amountView.setText(amountInfo);
        }

        // All three handlers report the position captured at bind time, not the holder's current
        // adapter position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

        holder.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgree(position);
            }
        });

        holder.refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRefuse(position);
            }
        });
    }

    public class ProcessViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public TextView agreeButton;
        public TextView refuseButton;
        public ImageView headView;
        public TextView titleView;
        public TextView amountView;
        public TextView subTitleBView;
        public TextView subTitleCView;
        public TextView dateTimeView;
        public TextView submitTimeView;

        public ProcessViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_im);
            agreeButton = (TextView) itemView.findViewById(R.id.tv_im_agree);
            refuseButton = (TextView) itemView.findViewById(R.id.tv_im_refuse);
            headView = (ImageView) itemView.findViewById(R.id.iv_im_head);
            titleView = (TextView) itemView.findViewById(R.id.tv_im_titleName);
            amountView = (TextView) itemView.findViewById(R.id.tv_im_moneys);
            subTitleBView = (TextView) itemView.findViewById(R.id.tv_im_titleB);
            subTitleCView = (TextView) itemView.findViewById(R.id.tv_im_titleC);
            submitTimeView = (TextView) itemView.findViewById(R.id.tv_im_submit_time);
            dateTimeView = (TextView) itemView.findViewById(R.id.tv_im_dateTime);
        }
    }
}
