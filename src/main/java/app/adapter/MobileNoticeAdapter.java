/*
 * Shows notices as RecyclerView rows with a title, time, name, a dot and a checkbox, all refreshed
 * from the model on every bind. The mode field decides what a row tap does. In MODE_VIEW the
 * checkbox is hidden and the tap opens WebViewActivity on the notice's page with the stored token.
 * In any other mode the checkbox shows and the tap goes to NoticeListener. Callers fill rows
 * through updateNotices and switch modes with setMode, and both rebind every row.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.WebViewActivity;
import com.velsatra.dingdongoa.mvp.model.inform.MobileNoticeModel;

import app.util.Logger;
import app.util.account.UserPrefs;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MobileNoticeAdapter extends RecyclerView.Adapter<MobileNoticeAdapter.NoticeViewHolder> {
    public static final String TAG = "i";
    /**
     * Only this mode is named; any other int given to setMode acts as the selection mode, where
     * checkboxes show and taps go to the listener.
     */
    public static final int MODE_VIEW = 0;

    public Context context;
    public List<MobileNoticeModel> notices;
    public NoticeListener listener;
    public int mode = MODE_VIEW;

    /**
     * Receives the tapped position and the adapter's own list. The adapter itself never writes
     * isSelect; the checkbox is only redrawn from it on the next bind.
     */
    public interface NoticeListener {
        void onItemToggled(int position, List<MobileNoticeModel> notices);
    }

    public MobileNoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return notices == null ? 0 : notices.size();
    }

    // Appends to the current list when canLoad is true, otherwise replaces it
    public void updateNotices(List<MobileNoticeModel> data, boolean canLoad) {
        if (!canLoad) {
            this.notices = data;
        } else {
            notices.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list on the first call when none is set, so callers always get a non-null
     * list, and it is the same object the rows read from.
     */
    public List<MobileNoticeModel> getNotices() {
        if (notices == null) {
            notices = new ArrayList<>();
        }
        return notices;
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inform, parent, false);
        return new NoticeViewHolder(view);
    }

    public void setListener(NoticeListener listener) {
        this.listener = listener;
    }


    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final NoticeViewHolder holder, int position) {
        final MobileNoticeModel notice = notices.get(position);
        // Checkbox and dot visibility are set on every bind because recycled holders keep whatever
        // the previous row left.
        if (mode == MODE_VIEW) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        holder.checkBox.setChecked(notice.isSelect());
        // The dot shows only when getReadFlag() is exactly 0; any other value hides it.
        if (notice.getReadFlag() == 0) {
            holder.readDot.setVisibility(View.VISIBLE);
        } else {
            holder.readDot.setVisibility(View.GONE);
        }
        holder.titleView.setText(notice.getTitle());
        holder.timeView.setText(notice.getCreateTime());
        holder.nameView.setText(notice.getName());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == MODE_VIEW) {
                    Logger.info("InformAdapter", "跳转页面");
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("webSource", "Inform");
                    // A '?' is always added before the token and id; for an h5Url of /n and id 7
                    // the extra holds /n?accessToken=<token>&id=7.
                    intent.putExtra("WebViewUrl",
                            notice.getH5Url() + "?accessToken=" + UserPrefs.getToken(context) + "&id=" +
                                    notice.getId());
                    context.startActivity(intent);
                } else {
                    Logger.info("InformAdapter", "--选中或取消--" + notice.isSelect());
                    // Takes the holder's position at tap time rather than the bind-time position,
                    // so the index still matches the list after earlier rows shift.
                    listener.onItemToggled(holder.getAdapterPosition(), notices);
                }
            }
        });
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public View readDot;
        public CheckBox checkBox;
        public TextView titleView;
        public TextView nameView;
        public TextView timeView;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_ii);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_ii_item);
            titleView = (TextView) itemView.findViewById(R.id.tv_ii_title);
            readDot = itemView.findViewById(R.id.v_ii_isread);
            timeView = (TextView) itemView.findViewById(R.id.tv_ii_time);
            nameView = (TextView) itemView.findViewById(R.id.tv_ii_name);
        }
    }
}
