/*
 * Shows a list of UserCultivateTmpsDTO records in a RecyclerView, one inflated row per record,
 * filling five text views with its cultivate name, start–end time, company, detail and score. Row
 * taps go to an optional listener set through setListener, along with the row's position at the
 * moment of the tap. The list is kept as passed in and only read.
 */
package app.ui.archives;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;

import androidx.annotation.NonNull;

import java.util.List;

public class CultivateAdapter extends RecyclerView.Adapter<CultivateAdapter.CultivateViewHolder> {

    /**
     * Held by reference, not copied; a null list makes getItemCount report zero rows, so nothing
     * is ever bound.
     */
    private List<ValidatUserArchivesModel.UserCultivateTmpsDTO> items;
    private OnCultivateClickListener listener;
    private Context context;

    public interface OnCultivateClickListener {
        void onItemClick(View view, int position);
    }


    public CultivateAdapter(Context context, List<ValidatUserArchivesModel.UserCultivateTmpsDTO> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (this.items == null) ? 0 : this.items.size();

    }

    public void setListener(OnCultivateClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CultivateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it (false), so the row gets the parent's
        // layout params while RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_cultivate, parent, false);
        return new CultivateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CultivateViewHolder holder, int position) {

        ValidatUserArchivesModel.UserCultivateTmpsDTO model = this.items.get(position);
        // The listener field is read at tap time, so a listener set after binding still gets taps;
        // getAdapterPosition gives the row's current position, which can be
        // RecyclerView.NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }

            }
        });
        holder.cultivateNameText.setText(model.getCultivateName());
        // Start and end are joined with a spaced dash, so A and B give "A - B"; a null value shows
        // as the word null through string concatenation.
        holder.timeText.setText(model.getStartTime() + " - " + model.getEndTime());
        holder.companyText.setText(model.getCultivateCompany());
        holder.detailText.setText(model.getCultivateDetail());
        holder.scoreText.setText(model.getCultivateScore());
    }

    /**
     * Looks up the five text views once per inflated row, so each bind only sets text.
     */
    public class CultivateViewHolder extends RecyclerView.ViewHolder {

        private TextView cultivateNameText;
        private TextView timeText;
        private TextView companyText;
        private TextView detailText;
        private TextView scoreText;

        public CultivateViewHolder(View itemView) {
            super(itemView);
            cultivateNameText = itemView.findViewById(R.id.tv_cultivateName);
            timeText = itemView.findViewById(R.id.tv_start_stop_time);
            companyText = itemView.findViewById(R.id.tv_cultivateCompany);
            detailText = itemView.findViewById(R.id.tv_cultivateDetail);
            scoreText = itemView.findViewById(R.id.tv_cultivateScore);
        }
    }


}
