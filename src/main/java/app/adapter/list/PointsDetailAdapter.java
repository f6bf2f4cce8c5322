/*
 * Shows a paged list of points records. Each row gives the source text, the update time and a
 * score coloured by record type. addRecords appends each page to the adapter's own list, and
 * clearRecords empties it before a fresh load. removeSelected drops the row at selectedIndex. Each
 * of these changes redraws the whole list.
 */
package app.adapter.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.personal.UserIntegralDetailPageModel;

import java.util.ArrayList;
import java.util.List;

public class PointsDetailAdapter extends RecyclerView.Adapter<PointsDetailAdapter.PointsViewHolder> implements AdapterView.OnItemClickListener {

    public List<UserIntegralDetailPageModel.RecordsDTO> records;
    /**
     * Index used by removeSelected. It starts at 0 and is never changed inside this class.
     */
    public int selectedIndex;
    public Context context;

    public PointsDetailAdapter(Context context) {
        this.context = context;
    }

    public void addRecords(List<UserIntegralDetailPageModel.RecordsDTO> records) {
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        // The list is created before the null check, so even a null page leaves the field
        // non-null. A null page adds nothing and skips the redraw.
        if (records == null) return;
        this.records.addAll(records);
        notifyDataSetChanged();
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

    public List<UserIntegralDetailPageModel.RecordsDTO> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }

    /**
     * 移除当前选中的项目
     */
    public void removeSelected() {
        // Removes only when selectedIndex is inside the list. With 3 records, index 2 removes the
        // third record and index 3 does nothing. selectedIndex must not be negative.
        if (records.size() > selectedIndex) {
            records.remove(selectedIndex);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @NonNull
    @Override
    public PointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_points,
                parent, false);
        return new PointsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PointsViewHolder holder, final int position) {
        final UserIntegralDetailPageModel.RecordsDTO RecordsDTO = records.get(position);
        if (RecordsDTO != null) {
            // Missing source text and update time are written as empty strings, which clears any
            // text left from the row's previous use.
            holder.sourceTextView.setText(TextUtils.isEmpty(RecordsDTO.getSourceText()) ? "" : RecordsDTO.getSourceText());
            holder.updateTimeView.setText(TextUtils.isEmpty(RecordsDTO.getUpdateTime()) ? "" : RecordsDTO.getUpdateTime());
            // A type of 0 colours the score with the yello resource, and any other type uses blue.
            // A null type leaves whatever colour the recycled row already had.
            if (RecordsDTO.getType() != null) {
                holder.scoreView.setTextColor(RecordsDTO.getType() == 0 ? context.getResources().getColor(R.color.yello) :
                        context.getResources().getColor(R.color.blue));
            }
            // A non-null score is turned into text by string concatenation, so a score of 15 shows
            // as "15"; a null score shows empty.
            holder.scoreView.setText(RecordsDTO.getScore() == null ? "" : RecordsDTO.getScore() + "");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public class PointsViewHolder extends RecyclerView.ViewHolder {

        public TextView sourceTextView;
        public TextView updateTimeView;
        public TextView scoreView;

        public PointsViewHolder(View itemView) {
            super(itemView);
            sourceTextView = itemView.findViewById(R.id.tv_sourceText);
            updateTimeView = itemView.findViewById(R.id.tv_updateTime);
            scoreView = itemView.findViewById(R.id.tv_score);
        }
    }
}
