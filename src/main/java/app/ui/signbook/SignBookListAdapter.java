/*
 * Lists ListSignBooksModel entries in a RecyclerView, each row showing an address, a current
 * count, a finished count and a detail button. The detail button passes that row's model to the
 * listener given to the constructor. setItems and clearItems copy into or empty a single list
 * owned by the adapter, and each then redraws every row. Until one of them is called the list is
 * null and no rows are shown.
 */
package app.ui.signbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.signbook.ListSignBooksModel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SignBookListAdapter extends RecyclerView.Adapter<SignBookListAdapter.SignBookViewHolder> {
    private List<ListSignBooksModel> items;
    private OnSignBookClickListener listener;

    public interface OnSignBookClickListener {
        void onSignBookClick(ListSignBooksModel model);
    }

    public SignBookListAdapter(OnSignBookClickListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the owned list if needed, so later getItems calls return that list rather than a
     * throwaway one.
     */
    public void clearItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        notifyDataSetChanged();

    }

    public List<ListSignBooksModel> getItems() {
        // Returns the adapter's own list once it exists, so changes to it show up on the next
        // redraw; before that, a fresh empty list that the adapter does not keep.
        return (items == null) ? new ArrayList<>() : items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Copies the entries into the adapter's list instead of keeping the caller's list; null clears
     * it.
     */
    public void setItems(List<ListSignBooksModel> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SignBookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity_sign_books_list, parent, false);
        return new SignBookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignBookViewHolder holder, int position) {
        final ListSignBooksModel model = items.get(position);
        // A null entry leaves the row's views unchanged.
        if (model != null) {
            holder.addressText.setText(model.getAddress());
            // Adding an empty string turns the count into a String, so the CharSequence form of
            // setText is called.
            holder.currentNumText.setText(model.getNumberOfCurrent() + "");
            holder.finishedNumText.setText(model.getNumberOfFinnish() + "");
            // The handler captures the bound model rather than a position, so a tap reports the
            // entry shown in that row.
            holder.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSignBookClick(model);
                    }
                }
            });
        }
    }

    public class SignBookViewHolder extends RecyclerView.ViewHolder {
        TextView addressText;
        TextView currentNumText;
        TextView finishedNumText;
        TextView detailButton;

        public SignBookViewHolder(View itemView) {
            super(itemView);
            addressText = (TextView) itemView.findViewById(R.id.tv_sign_address);
            currentNumText = (TextView) itemView.findViewById(R.id.tv_had_sign_num);
            finishedNumText = (TextView) itemView.findViewById(R.id.tv_complete_sign_num);
            detailButton = (TextView) itemView.findViewById(R.id.tv_look_detail);
        }
    }
}
