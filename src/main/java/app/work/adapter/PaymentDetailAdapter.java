/*
 * Renders the line items of a payment in a RecyclerView. Each row shows its 1-based index,
 * formatted amount, type text and description. An image grid and an attachment list take the place
 * of the no-image and no-attachment hints when they have content. Every bind creates new
 * PhotoAdapter and AttachmentAdapter2 instances for the row's nested views. Data arrives through
 * setDetails, which redraws all rows.
 */
package app.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.details.PaymentDetailModel;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.NonNull;

import app.adapter.AttachmentAdapter2;
import app.adapter.PhotoAdapter;
import app.util.StringUtils;

import java.util.List;

public class PaymentDetailAdapter extends RecyclerView.Adapter<PaymentDetailAdapter.PaymentViewHolder> {

    public Context context;

    public List<PaymentDetailModel> details;

    public void setDetails(List<PaymentDetailModel> details) {
        this.details = details;
        notifyDataSetChanged();
    }

    public PaymentDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return null == details ? 0 : details.size();
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accunt_details, parent, false);
        PaymentViewHolder holder = new PaymentViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        final PaymentDetailModel model = details.get(position);
        //第几项
        holder.countView.setText("("+(position+1)+")");
        //末尾那条线
        holder.endLineView.setVisibility(View.VISIBLE);
        // The line is made visible first because a recycled holder may come from the last row;
        // only the last item hides it.
        if(details.size()-1 == position){
            holder.endLineView.setVisibility(View.GONE);
        }
        //金额
        holder.amountView.setText(StringUtils.formatDecimal(model.getAmount()));
        holder.typeView.setText(model.getTypeStr());
        //说明
        holder.detailView.setText(model.getPaymentDetail());
        //图片列表和附件列表
        holder.getNoImageView().setVisibility(View.VISIBLE);
        holder.getNoAppendixView().setVisibility(View.VISIBLE);
        holder.imageGrid.setVisibility(View.GONE);
        holder.attachmentList.setVisibility(View.GONE);
        if(model.getImageUrl().size() > 0){
            holder.getNoImageView().setVisibility(View.GONE);
            holder.imageGrid.setVisibility(View.VISIBLE);
        }
        if(model.getAttachment().size() > 0){
            holder.getNoAppendixView().setVisibility(View.GONE);
            holder.attachmentList.setVisibility(View.VISIBLE);
        }
        // New adapters are attached even for empty lists, so the nested views never show an
        // earlier item's images or files.
        PhotoAdapter photoAdapter = new PhotoAdapter(context);
        holder.imageGrid.setAdapter(photoAdapter);
        photoAdapter.setPaths(model.getImageUrl());
        AttachmentAdapter2 attachmentAdapter = new AttachmentAdapter2(context);
        holder.attachmentList.setAdapter(attachmentAdapter);
        attachmentAdapter.setAttachments(model.getAttachment());
    }

    /**
     * Looks up each row view once; onBindViewHolder reaches the two hint views through getters and
     * the other views directly.
     */
    public class PaymentViewHolder extends RecyclerView.ViewHolder{
        //第几项
        public TextView countView;
        //金额
        public TextView amountView;
        public TextView typeView;
        //说明
        public TextView detailView;
        //无图片和无附件提示
        public TextView noImageView;
        public TextView noAppendixView;
        public TextView getNoImageView() {
            return noImageView;
        }
        public TextView getNoAppendixView() {
            return noAppendixView;
        }

        public MyGridView imageGrid;
        //附件
        public MyRecyclerView attachmentList;
        public View endLineView;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_iad_count);
            amountView = itemView.findViewById(R.id.tv_iad_amount);
            typeView = itemView.findViewById(R.id.tv_iad_typeStr);
            detailView = itemView.findViewById(R.id.tv_iad_paymentDetail);
            noImageView = itemView.findViewById(R.id.tv_none_img);
            noAppendixView = itemView.findViewById(R.id.tv_none_appendix);

            endLineView = itemView.findViewById(R.id.v_iad_endLine);
            imageGrid = itemView.findViewById(R.id.gv_iad);
            attachmentList = itemView.findViewById(R.id.rv_iad);
        }
    }

}
