/*
 * Shows overtime lengths in a RecyclerView, one text row per entry. Data is supplied after
 * construction through setLengths, which redraws every row; with no list set, the count is zero.
 */
package app.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.OvertimeLengthModel;

import androidx.annotation.NonNull;

import java.util.List;

public class OvertimeLengthAdapter extends RecyclerView.Adapter<OvertimeLengthAdapter.OvertimeLengthViewHolder> {

    public Context context;

    public List<OvertimeLengthModel> lengths;

    /**
     * Keeps the given list reference; a null list empties the view because getItemCount treats it
     * as zero.
     */
    public void setLengths(List<OvertimeLengthModel> lengths) {
        this.lengths = lengths;
        notifyDataSetChanged();
    }

    public OvertimeLengthAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return null == lengths ? 0 : lengths.size();
    }

    @NonNull
    @Override
    public OvertimeLengthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_overtime_details_lenths, parent, false);
        OvertimeLengthViewHolder holder = new OvertimeLengthViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OvertimeLengthViewHolder holder, int position) {
        OvertimeLengthModel length = lengths.get(position);
        // Format is date, a space, the length and the 小时 (hours) suffix; a length of 2.5 shows
        // "<date> 2.5小时".
        holder.lengthText.setText(length.getDate()+" "+length.getLength()+"小时");
    }

    public class OvertimeLengthViewHolder extends RecyclerView.ViewHolder {
        public TextView lengthText;

        public OvertimeLengthViewHolder(View itemView) {
            super(itemView);
            lengthText = itemView.findViewById(R.id.tv_iwodl);
        }
    }

}
