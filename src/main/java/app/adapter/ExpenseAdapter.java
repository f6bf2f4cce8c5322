/*
 * Edits a list of expense entries (PaymentDetailModel) in a RecyclerView, one card each with
 * amount, description, expense type, photo grid and attachment list. Callers add entries with
 * addDetail and later push picked photos, attachments and types into a position through the
 * add/set methods; each edits the model in place and rebinds that row. Text edits in a row are
 * written straight back into details by listeners each holder registers once, keyed by the
 * holder's position field, which onBindViewHolder sets on each bind. ExpenseActionListener gets
 * add-photo, add-attachment and type-pick requests, plus onDataChanged after amount changes and
 * deletions.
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
import com.velsatra.dingdongoa.mvp.model.AttachmentModel;
import com.velsatra.dingdongoa.mvp.model.work.details.PaymentDetailModel;
import com.velsatra.dingdongoa.mvp.model.work.submit.MobileDictModel;
import com.velsatra.dingdongoa.view.EditTextView;
import com.velsatra.dingdongoa.view.MoneyEditTextView;
import com.velsatra.dingdongoa.view.MyGridView;
import com.velsatra.dingdongoa.view.MyRecyclerView;

import androidx.annotation.NonNull;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 报销adapter
 */

public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ExpenseViewHolder> {

    /**
     * Null until the first addDetail; getItemCount reports 0 until then.
     */
    public List<PaymentDetailModel> details;
    /**
     * Gets one null slot per addDetail call, filled with a row's MoneyEditTextView the first time
     * that position is bound; onBindViewHolder indexes it by position, so addDetail must run
     * before any bind.
     */
    public List<MoneyEditTextView> amountViews;
    public Context context;
    /**
     * Called without null checks by the click and text handlers, so it must not be null.
     */
    public ExpenseActionListener listener;

    public ExpenseAdapter(Context context, ExpenseActionListener listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return null == details ? 0 : details.size();
    }

    /**
     * A null detail adds a blank PaymentDetailModel(null), so each call adds exactly one row, and
     * the matching null slot in amountViews keeps it in step for bind.
     */
    public void addDetail(PaymentDetailModel detail){
        if(null == details){
            details = new ArrayList<>();
            amountViews = new ArrayList<>();
        }

        if(null != detail){
            details.add(detail);
        } else {
            details.add(new PaymentDetailModel(null));
        }

        amountViews.add(null);
        notifyDataSetChanged();
    }

    public List<PaymentDetailModel> getDetails(){
        // Returns the live list, not a copy, so a caller's changes reach the rows; before the
        // first addDetail it returns a new empty list.
        return null == details ? new ArrayList<PaymentDetailModel>() : details;
    }

    @Override
    public ExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_expense_info, viewGroup, false);
        return new ExpenseViewHolder(view);
    }

    /**
     * The model's photo list is changed in place and set back; notifyItemChanged rebinds only this
     * row so its grid shows the new photo.
     */
    public void addPhoto(int position, String url){
        if(null == details || position > details.size()) return;

        PaymentDetailModel detail = details.get(position);
        List<String> images = detail.getImageUrl();
        images.add(url);
        detail.setImageUrl(images);
        details.set(position, detail);
        notifyItemChanged(position);
    }

    /**
     * Same pattern as addPhoto, for one attachment.
     */
    public void addAttachment(int position, AttachmentModel attachment){
        if(null == details || position > details.size()) return;

        PaymentDetailModel detail = details.get(position);
        List<AttachmentModel> attachments = detail.getAttachment();
        attachments.add(attachment);
        detail.setAttachment(attachments);
        details.set(position, detail);
        notifyItemChanged(position);
    }

    /**
     * Appends the whole list at once and rebinds the row once rather than per item.
     */
    public void addAttachments(int position, List<AttachmentModel> attachments){
        if(null == details || position > details.size()) return;

        PaymentDetailModel detail = details.get(position);
        List<AttachmentModel> attachmentModels = detail.getAttachment();
        attachmentModels.addAll(attachments);
        detail.setAttachment(attachmentModels);
        details.set(position, detail);
        notifyItemChanged(position);
    }
    /**
     * The dictionary code is parsed into the int type, e.g. code "3" gives type 3; a non-numeric
     * code throws NumberFormatException. The name goes to typeStr for display, and a null type
     * changes nothing.
     */
    public void setExpenseType(int position, MobileDictModel type){
        if(null == details || position > details.size() || null == type) return;

        PaymentDetailModel detail = details.get(position);
        detail.setType(Integer.parseInt(type.getCode()));
        detail.setTypeStr(type.getName());
        details.set(position, detail);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final ExpenseViewHolder expenseViewHolder, int position) {
        // Only the first holder bound to a position is kept; later binds of that position with
        // another holder do not replace it.
        if(null == amountViews.get(position)){
            amountViews.set(position, expenseViewHolder.moneyView);
        }
        expenseViewHolder.deleteView.setVisibility(View.VISIBLE);
        // With one entry left its delete button is hidden, and the click handler's size check
        // keeps the list from ever becoming empty.
        if(1 == details.size() && 0 == position){
            expenseViewHolder.deleteView.setVisibility(View.GONE);
        }
        // Has to come before bindDetail and before any text listener fires, since they look up
        // details by this field.
        expenseViewHolder.setPosition(position);
        final PaymentDetailModel detail = details.get(position);
        // Titles count from 1, e.g. position 0 shows "（1）".
        expenseViewHolder.titleView.setText("报销明细（" + (position + 1) + "）");
        // Grey placeholder text while no type is chosen, dark text with the name once
        // setExpenseType has filled typeStr.
        if(StringUtils.isEmpty(detail.getTypeStr())){
            expenseViewHolder.expenseTypeView.setTextColor(context.getResources().getColor(R.color._C1C1CB));
            expenseViewHolder.expenseTypeView.setText("请选择报销类别");
        } else {
            expenseViewHolder.expenseTypeView.setTextColor(context.getResources().getColor(R.color._333333));
            expenseViewHolder.expenseTypeView.setText(detail.getTypeStr());
        }

        expenseViewHolder.bindDetail();
        // A new ImagePickerAdapter is built on every bind; removing a photo edits the model's
        // image list directly, while adding goes through listener.onAddPhoto and then addPhoto.
        ImagePickerAdapter adapter = new ImagePickerAdapter(context, 9, new ImagePickerAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                listener.onAddPhoto(position);
            }

            @Override
            public void remove(int index) {
                detail.getImageUrl().remove(index);
            }
        });
        expenseViewHolder.photoGrid.setAdapter(adapter);
        adapter.setPhotos(detail.getImageUrl());

        // Same split for attachments: adding goes through listener.onAddAttachment and
        // addAttachment, removing edits the model's list directly.
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(context, new AttachmentAdapter.OnAttachmentActionListener() {
            @Override
            public void onAddClick() {
                listener.onAddAttachment(position);
            }

            @Override
            public void remove(int index) {
                detail.getAttachment().remove(index);
            }
        });
        expenseViewHolder.fileList.setAdapter(attachmentAdapter);
        attachmentAdapter.setAttachments(detail.getAttachment());



        // Removes the entry for the position captured at this bind, tells the listener, then
        // rebinds every row so titles and positions are numbered again.
        expenseViewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(1 < details.size()){
                    details.remove(position);
                    listener.onDataChanged();
                    notifyDataSetChanged();
                }

            }
        });

        expenseViewHolder.expenseTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only passes the position on; setExpenseType is the method that stores a picked
                // type.
                listener.onExpenseTypeClick(position);
            }
        });
    }

    /**
     * Inner class, so its text listeners can reach the adapter's details and listener.
     */
    public class ExpenseViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView, expenseTypeView, deleteView;
        public LinearLayout expenseTypeLayout;
        public MoneyEditTextView moneyView;
        public EditTextView valueView;
        /**
         * Index into details for the row this holder shows now, updated through setPosition on
         * each bind.
         */
        public int position;
        public MyGridView photoGrid;
        public MyRecyclerView fileList;

        public ExpenseViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_iei_titleName);
            deleteView = itemView.findViewById(R.id.tv_iei_delect);
            moneyView = itemView.findViewById(R.id.etv_iei_money);
            // Registered once per holder. Empty text counts as 0, and a change is stored and
            // reported only when the value differs, e.g. typing "12.5" over 0 sets 12.5 and calls
            // onDataChanged, while entering the same amount again reports nothing.
            moneyView.addTextChange(new MoneyEditTextView.TextChange() {
                @Override
                public void textChange(String text) {
                    double amount = 0;
                    if(!StringUtils.isEmpty(text)){
                        amount = Double.valueOf(text);
                    }
                    PaymentDetailModel detail = details.get(position);
                    if(amount != detail.getAmount()){
                        detail.setAmount(amount);
                        details.set(position, detail);
                        listener.onDataChanged();
                    }
                }
            });
            expenseTypeLayout = itemView.findViewById(R.id.ll_iei_expenseType);
            expenseTypeView = itemView.findViewById(R.id.tv_iei_expenseType);
            valueView = itemView.findViewById(R.id.etv_iei_expenseValue);
            // Stores the description as typed, without telling the listener.
            valueView.addTextChange(new EditTextView.TextChange() {
                @Override
                public void textChange(String text) {
                    PaymentDetailModel money = details.get(position);
                    money.setPaymentDetail(text);
                    details.set(position, money);
                }
            });
            valueView.setMaxLength(300);

            photoGrid = itemView.findViewById(R.id.mgv_iei_photpView);
            fileList = itemView.findViewById(R.id.mrv_iei_file);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Reads the entry at position, so setPosition must come first; a null description shows as
         * empty and the amount goes through StringUtils.formatDecimal.
         */
        public void bindDetail() {
            PaymentDetailModel detail = details.get(position);
            valueView.setText(null == detail.getPaymentDetail() ? "" : detail.getPaymentDetail());
            moneyView.setText(StringUtils.formatDecimal(detail.getAmount()));
            if(null != detail.getPaymentDetail()){
                valueView.setText(detail.getPaymentDetail());
            }
        }
    }

    /**
     * Actions the adapter cannot finish on its own; each position is a row index into details.
     */
    public interface ExpenseActionListener{
        void onAddPhoto(int position);
        void onDataChanged();
        void onExpenseTypeClick(int position);

        void onAddAttachment(int position);
    }
}
