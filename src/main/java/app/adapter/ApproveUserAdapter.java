/*
 * Lists every approver of a step, one cell per ApproveUserModel, with a Glide-loaded avatar and a
 * name. The list given to the constructor is held as is. getView reuses convertView through a
 * holder stored in the view's tag, so each cell's child views are looked up only once.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.details.ApproveUserModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ApproveUserAdapter extends BaseAdapter {
    private Context context;
    private List<ApproveUserModel> users;
    /**
     * Options shared by all cells: a head placeholder, the circle transform built with 2 and the
     * white color, and no disk cache, so avatars are fetched again instead of read from disk.
     */
    private RequestOptions requestOptions;

    public ApproveUserAdapter(Context context,List<ApproveUserModel> users) {
        this.context = context;
        this.users = users;
        requestOptions = new RequestOptions().placeholder(R.drawable.icon_yuan_head).transform(new GlideCircleTransform(2, context.getResources().getColor(R.color.white))).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public int getCount() {
        // A null list yields zero cells.
        return users == null?0:users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ApproveUserViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_approval_people, null);
            holder = new ApproveUserViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ApproveUserViewHolder) convertView.getTag();
        }
        // Both layouts are hidden first and then only peopleLayout is shown, so allLayout never
        // appears in this adapter.
        holder.peopleLayout.setVisibility(View.GONE);
        holder.allLayout.setVisibility(View.GONE);

        ApproveUserModel user = users.get(position);
        holder.peopleLayout.setVisibility(View.VISIBLE);
        Glide.with(context).load(user.getHead()).apply(requestOptions).into(holder.avatar);
        String userName = user.getUserName();
        // Names longer than four characters are cut to their first four plus "...", so a
        // six-character name shows four characters and the dots. A null name is passed through
        // unchanged.
        if(userName!=null && 4 < userName.length()){
            userName = userName.substring(0,4)+"...";
        }
        holder.nameText.setText(userName);

        return convertView;
    }

    /**
     * Holds the views looked up once per inflated cell.
     */
    class ApproveUserViewHolder {
        LinearLayout peopleLayout, allLayout;
        ImageView avatar;
        TextView nameText;

        ApproveUserViewHolder(View itemView) {
            peopleLayout = itemView.findViewById(R.id.ll_iap_people);
            allLayout = itemView.findViewById(R.id.ll_iap_all);
            avatar = itemView.findViewById(R.id.iv_iap_image);
            nameText = itemView.findViewById(R.id.tv_iap_peopleName);
        }
    }
}
