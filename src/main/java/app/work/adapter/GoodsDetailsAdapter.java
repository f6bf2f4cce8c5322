/*
 * Lists goods lines in a RecyclerView, each row showing a goods name and its number as text. The
 * list arrives after construction through setGoods, which redraws every row; until then, or after
 * a null list, getItemCount reports zero rows.
 */
package app.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.details.GoodsDetailsModel;

import androidx.annotation.NonNull;

import java.util.List;

public class GoodsDetailsAdapter extends RecyclerView.Adapter<GoodsDetailsAdapter.GoodsViewHolder> {

    public Context context;

    public List<GoodsDetailsModel> goods;

    /**
     * Keeps the given list reference and redraws all rows.
     */
    public void setGoods(List<GoodsDetailsModel> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public GoodsDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return null == goods ? 0 : goods.size();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_info_user, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsDetailsModel model = goods.get(position);
        // Null entries are skipped, and the row's views keep their current text.
        if(null != model){
            holder.nameText.setText(model.getGoodsName());
            // Concatenating with an empty string turns the number into text, so setText shows it
            // as written, e.g. 3 shows "3".
            holder.idText.setText(model.getNum()+"");
        }
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView idText;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_goodsName);
            idText = itemView.findViewById(R.id.tv_goodsId);
        }
    }

}
