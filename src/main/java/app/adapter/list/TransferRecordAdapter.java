/*
 * Lists project transfer records, one row per record. Each row shows the target project name, the
 * number of people moved and the application time, plus a link that opens
 * ProjectTransferDetailsActivity for that record. Pages arrive through addRecords, which appends
 * them to the adapter's own list, and clearRecords empties the list before a fresh load. Each
 * change redraws every row. The context given to the constructor is the one used to start the
 * details screen.
 */
package app.adapter.list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.personal.transfer.ProjectTransferDetailsActivity;
import com.velsatra.dingdongoa.mvp.model.personal.RecordModel;

import java.util.ArrayList;
import java.util.List;

public class TransferRecordAdapter extends RecyclerView.Adapter<TransferRecordAdapter.TransferRecordViewHolder> implements AdapterView.OnItemClickListener {

    /**
     * Created by the first add or clear call; while it is null, the adapter shows no rows.
     */
    public List<RecordModel.RecordsDTO> records;
    public Context context;

    public TransferRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * 清除记录
     */
    public void clearRecords() {
        if (records == null) {
            records = new ArrayList<>();
        }
        records.clear();
        notifyDataSetChanged();
    }

    public List<RecordModel.RecordsDTO> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public void addRecords(List<RecordModel.RecordsDTO> records) {
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        // A null page is ignored, but only after the list is created, so the field is non-null
        // from here on.
        if (records == null) return;
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransferRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_transfer_record,
                parent, false);
        return new TransferRecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TransferRecordViewHolder holder, final int position) {
        final RecordModel.RecordsDTO record = records.get(position);
        if (record != null) {
            holder.sourceTextView.setText(TextUtils.isEmpty(record.getProjectNameAfter()) ? "" :
                    record.getProjectNameAfter());
            // Labels are added only when the value exists. A total of 4 shows 调动人数:4人, and a null
            // total shows an empty string.
            holder.peopleView.setText(record.getTotalNo() == null ? "" : "调动人数:" + record.getTotalNo()+"人");
            // In the same way, an apply time gets the 发起时间: prefix, while a null or empty time
            // clears the view.
            holder.timeView.setText(TextUtils.isEmpty(record.getApplyTime()) ? "" : "发起时间:" + record.getApplyTime());
            holder.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the record bound to this row, so a tap opens that
                    // record. Its id is passed as an extra under the key transferId.
                    context.startActivity(new Intent(context,
                            ProjectTransferDetailsActivity.class).putExtra("transferId",record.getId()));
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public class TransferRecordViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView sourceTextView;
        public TextView peopleView;
        public TextView timeView;
        public TextView checkView;

        public TransferRecordViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_record_head);
            sourceTextView = itemView.findViewById(R.id.tv_sourceText);
            peopleView = itemView.findViewById(R.id.tv_record_people);
            timeView = itemView.findViewById(R.id.tv_updateTime);
            checkView = itemView.findViewById(R.id.tv_record_Check);
        }
    }
}
