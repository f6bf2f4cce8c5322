/*
 * Shows PublicSeekCheckWheeBean items as single-name rows in a RecyclerView and passes row taps to
 * an OnSeekStaffListener. Callers fill or empty the rows through setSeekList and clearSeekList.
 * Both copy into or empty the adapter's own list and then redraw every row. setListener must be
 * called before any row is tapped, because the click handler calls the listener without a null
 * check.
 */
package app.adapter.check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.timeselector.publicview.bean.PublicSeekCheckWheeBean;

import java.util.ArrayList;
import java.util.List;

public class SeekStaffAdapter extends RecyclerView.Adapter<SeekStaffAdapter.SeekStaffViewHolder> {

    /**
     * Created by the first set or clear call; until then getItemCount reports zero rows.
     */
    public List<PublicSeekCheckWheeBean> seekList;
    public OnSeekStaffListener listener;
    public Context context;

    public SeekStaffAdapter(Context context) {
        this.context = context;
    }

    /**
     * 清除列表
     */
    public void clearSeekList() {
        // Creating the list here leaves the field non-null after any clear, so later set calls can
        // fill it directly.
        if (seekList == null) {
            seekList = new ArrayList<>();
        }
        seekList.clear();
        notifyDataSetChanged();
    }

    public List<PublicSeekCheckWheeBean> getSeekList() {
        // Returns the live list, so edits to it change the adapter's rows. When nothing has been
        // set yet, it returns a fresh empty list that is not stored, so adding to that list does
        // not reach the adapter.
        return seekList == null ? new ArrayList<>() : seekList;
    }

    @Override
    public int getItemCount() {
        return seekList == null ? 0 : seekList.size();
    }

    public void setListener(OnSeekStaffListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SeekStaffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seek_staff_bottom_pop,
                parent, false);
        return new SeekStaffViewHolder(itemView);
    }

    public void setSeekList(List<PublicSeekCheckWheeBean> beans) {
        if (seekList == null) {
            seekList = new ArrayList<>();
        }
        seekList.clear();
        // Copies the caller's items, so later changes to beans do not show until the next call.
        // beans must be non-null, because ArrayList.addAll throws on null.
        seekList.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SeekStaffViewHolder holder, int position) {
        final PublicSeekCheckWheeBean seek = seekList.get(position);
        if (seek != null) {
            holder.nameView.setText(seek.getName());
            // Checked items are drawn in the blue colour resource and unchecked ones in _3C3C3C.
            holder.nameView.setTextColor(context.getResources().getColor(seek.isCheckFlag() ?
                    R.color.blue : R.color._3C3C3C));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // matches the row's current place after other rows move. It is
                    // RecyclerView.NO_POSITION if the row has already been removed.
                    listener.onSeekItemSelected(holder.getAbsoluteAdapterPosition(), seek);
                }
            });
        }
    }

    public class SeekStaffViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public SeekStaffViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnSeekStaffListener {

        void onSeekItemSelected(int position, PublicSeekCheckWheeBean seek);
    }
}
