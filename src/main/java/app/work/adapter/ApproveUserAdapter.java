/*
 * Feeds a grid of approval users. Each cell shows a circular avatar loaded by Glide, the user name
 * (or the fixed label 上级 when isParent is 1) and, if requested, a read/unread icon. visibleCount,
 * not the list size, drives getCount; it starts at no more than five, and expandList switches it
 * between five and the full list. Cells reuse convertView through a view holder stored as its tag.
 */
package app.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.mvp.model.work.details.ApproveUserModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ApproveUserAdapter extends BaseAdapter {

    public Context context;
    public RequestOptions requestOptions;
    //是否显示读状态
    public boolean showReadStatus = false;
    /**
     * Number of cells reported to the grid: 0 for a null list, min(size, 5) at first, and the full
     * size after expansion.
     */
    public int visibleCount = 0;

    public List<ApproveUserModel> users;

    public ApproveUserAdapter(Context context, List<ApproveUserModel> users, boolean showReadStatus) {
        this.context = context;
        this.users = users;
        this.showReadStatus = showReadStatus;
        if(null == users){
            visibleCount = 0;
        }else if(5 < users.size()){
            visibleCount = 5;
        }else{
            visibleCount = users.size();
        }
        this.requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_yuan_head)
                .transform(new GlideCircleTransform(2, context.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * Below five cells, nothing changes and false is returned. At exactly five with more users, it
     * shows all of them and returns true. Any larger count collapses back to five and returns
     * false; e.g. with 8 users, calls go 5 → 8 (true) → 5 (false).
     */
    public boolean expandList(){
        if(5 > visibleCount){
            return false;
        }
        if(5 == visibleCount){
            if(users.size() > 5){
                visibleCount = users.size();
                notifyDataSetChanged();
                return true;
            }else{
                return false;
            }
        }
        visibleCount = 5;
        notifyDataSetChanged();
        return false;
    }

    @Override
    public int getCount() {
        return visibleCount;
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ApproveUserViewHolder holder;
        if(null == convertView){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_base_process_user, null);
            holder = new ApproveUserViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ApproveUserViewHolder) convertView.getTag();
        }
        ApproveUserModel model = users.get(position);
        // The read icon is hidden first because convertView may come from a cell that showed
        // another user.
        holder.styleImage.setVisibility(View.GONE);
        if(showReadStatus){
            holder.styleImage.setVisibility(View.VISIBLE);
            //是否已读（0-未读 1-已读）
            if(0 == model.getIsRead()){
                holder.styleImage.setImageResource(R.drawable.icon_noread);
            }else{
                holder.styleImage.setImageResource(R.drawable.icon_read);
            }
        }
        Glide.with(context).load(model.getHead()).apply(requestOptions).into(holder.headImage);
        holder.nameText.setText(model.getUserName());
        if(1 == model.getIsParent()){
            holder.nameText.setText("上级");
        }
        return convertView;
    }

    public class ApproveUserViewHolder {
        public ImageView headImage;
        public ImageView styleImage;
        public TextView nameText;

        public ApproveUserViewHolder(View itemView) {
            headImage = itemView.findViewById(R.id.iv_ibpu_head);
            styleImage = itemView.findViewById(R.id.iv_ibpu_style);
            nameText = itemView.findViewById(R.id.tv_ibpu_userName);
        }
    }

}
