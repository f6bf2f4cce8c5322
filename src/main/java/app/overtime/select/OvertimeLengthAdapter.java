/*
 * Lists dates, each with an editable overtime length, using two parallel lists indexed by the same
 * position. dayItems supplies each row's date and its maximum length; lengthItems supplies the
 * value first shown in the input. Every text change is reported at once through
 * LengthChangeListener, and when the input loses focus a value above the day's maximum is replaced
 * by that maximum. lengthItems needs at least as many entries as dayItems, since the row count
 * comes from dayItems alone.
 */
package app.overtime.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.submit.selravel.OvertimeLengthModel;
import com.velsatra.dingdongoa.view.EditTextView;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OvertimeLengthAdapter extends RecyclerView.Adapter<OvertimeLengthAdapter.LengthHolder> {

    /**
     * Drives the row count; its getLength also serves as each day's upper limit.
     */
    public List<OvertimeLengthModel> dayItems;
    /**
     * Initial values for the inputs; null becomes an empty list in setData.
     */
    public List<OvertimeLengthModel> lengthItems;
    public Context context;
    public LengthChangeListener listener;

    public OvertimeLengthAdapter(Context context, LengthChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return null == dayItems ? 0 : dayItems.size();
    }

    public void setData(List<OvertimeLengthModel> dayItems, List<OvertimeLengthModel> lengthItems) {
        this.dayItems = dayItems;
        this.lengthItems = null == lengthItems ? new ArrayList<OvertimeLengthModel>() : lengthItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LengthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_overtime_length, parent, false);
        return new LengthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LengthHolder holder, final int position) {
        final OvertimeLengthModel dayItem = dayItems.get(position);
        holder.dateText.setText(dayItem.getDate());
        final OvertimeLengthModel lengthItem = lengthItems.get(position);
        holder.lengthInput.setText(lengthItem.getLength() + "");
        if(0 == lengthItem.getLength() ){
            holder.lengthInput.setText("0");
        }
        // Three characters at most, so a typed length cannot exceed 999.
        holder.lengthInput.setMaxLength(3);
        // A new focus listener replaces the old one on each bind, so it always checks against this
        // row's day.
        holder.lengthInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // Blank input is left as is when focus leaves.
                    if (StringUtils.isEmpty(holder.lengthInput.getText().toString().trim() + "")) {
                        return;
                    }
                    // Over the limit, the user gets a toast and the input is reset to the maximum;
                    // for example, a maximum of 8 with 12 typed becomes 8.
                    if(dayItem.getLength()<Integer.valueOf(holder.lengthInput.getText().toString().trim())){
                        Toast.makeText(context,"已超过最大加班时长，默认改为最大时长",Toast.LENGTH_LONG).show();
                        holder.lengthInput.setText(dayItem.getLength()+"");
                    }
                }else{
                    // Gaining focus moves the cursor to the end of the current text.
                    holder.lengthInput.setSelection(holder.lengthInput.getText().length());
                }
            }
        });
    }

    public class LengthHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public EditTextView lengthInput;

        public LengthHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_iol_time);
            lengthInput = itemView.findViewById(R.id.etv_iol_length);
            // Attached once per holder, so it asks for the current adapter position instead of
            // capturing a bound index. It skips NO_POSITION, when the row has no position in the
            // adapter, and reports empty text as 0.
            lengthInput.addTextChange(new EditTextView.TextChange() {
                @Override
                public void textChange(String content) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (StringUtils.isEmpty(content)) {
                        listener.onLengthChanged(position, 0);
                    } else {
                        listener.onLengthChanged(position, Integer.valueOf(content));
                    }
                }
            });
        }
    }

    public interface LengthChangeListener {
        /**
         * position is the adapter position; length is the parsed input, or 0 when empty.
         */
        void onLengthChanged(int position,int length);
    }
}
