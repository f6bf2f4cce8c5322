/*
 * Shows a compact preview of a step's users in a grid, with three cells at most. The constructor
 * copies the users and derives previewUsers from them. More than three users show the first three,
 * with the last cell turned into a "see all" button. One or two users are padded on the left with
 * placeholder entries, so the real people sit at the right end. Tapping "see all" opens
 * AllApprovalPeopleActivity with the full copied list and the step type.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.submit.AllApprovalPeopleActivity;
import com.velsatra.dingdongoa.mvp.model.work.details.ApproveUserModel;
import com.velsatra.dingdongoa.view.GlideCircleTransform;

import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ApproveUserPreviewAdapter extends BaseAdapter {
    private Context context;
    private List<ApproveUserModel> users;
    /**
     * The cells actually drawn. For zero or exactly three users this is the same list object as
     * users.
     */
    private List<ApproveUserModel> previewUsers;
    /**
     * True only when there are more than three users. In that case the third cell is the "see all"
     * button rather than a person.
     */
    private boolean hasMore;
    private RequestOptions requestOptions;
    /**
     * Step type from the caller, passed on unchanged to the all-people screen.
     */
    private int type;

    public ApproveUserPreviewAdapter(Context context,int type,List<ApproveUserModel> users) {
        this.context = context;
        this.type = type;
        // A null list is treated as empty and yields zero cells.
        if (users == null) {
            users = new ArrayList<>();
        }
        // Copied so that adding or removing entries in the caller's list afterwards leaves this
        // adapter's list unchanged.
        this.users = new ArrayList<>();
        for (ApproveUserModel user : users) {
            this.users.add(user);
        }
        hasMore = false;
        previewUsers = new ArrayList<>();
        // Five users give user0, user1 and user2 with hasMore set, and the third cell shows the
        // button instead of user2.
        if (3 < this.users.size()) {
            hasMore = true;
            previewUsers.add(this.users.get(0));
            previewUsers.add(this.users.get(1));
            previewUsers.add(this.users.get(2));
        } else if (this.users.size() == 1) {
            previewUsers.add(new ApproveUserModel(null));
            previewUsers.add(new ApproveUserModel(null));
            previewUsers.add(this.users.get(0));
        } else if (this.users.size() == 2) {
            previewUsers.add(new ApproveUserModel(null));
            previewUsers.add(this.users.get(0));
            previewUsers.add(this.users.get(1));
        } else {
            // Zero or exactly three users are shown as they are, with no padding.
            previewUsers = this.users;
        }
        requestOptions = new RequestOptions().placeholder(R.drawable.icon_yuan_head).transform(new GlideCircleTransform(2, context.getResources().getColor(R.color.white))).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public int getCount() {
        return previewUsers == null ? 0 : previewUsers.size();
    }

    @Override
    public Object getItem(int position) {
        return previewUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ApproveUserPreviewViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_approval_people, null);
            holder = new ApproveUserPreviewViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ApproveUserPreviewViewHolder) convertView.getTag();
        }
        // Both layouts are reset because a recycled view keeps the previous cell's state.
        holder.peopleLayout.setVisibility(View.GONE);
        holder.allLayout.setVisibility(View.GONE);
        ApproveUserModel user = previewUsers.get(position);
        // Only the last cell with hasMore becomes the button, and its peopleLayout stays GONE.
        if (previewUsers.size() - 1 == position && hasMore) {
            holder.allLayout.setVisibility(View.VISIBLE);
        } else {
            // An entry with empty head and name is made INVISIBLE rather than GONE, so it still
            // takes up its grid cell.
            if (StringUtils.isEmpty(user.getHead()) && StringUtils.isEmpty(user.getUserName())) {
                holder.peopleLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.peopleLayout.setVisibility(View.VISIBLE);
            }
        }
        // The avatar and name are loaded for every cell, including the button and invisible cells;
        // only visibility hides them there.
        Glide.with(context).load(user.getHead()).apply(requestOptions).into(holder.avatar);
        String name = user.getUserName();
        holder.nameText.setText(name);
        // Parent entries show the fixed superior label instead of their own name.
        if(user.getIsParent()==1){
            holder.nameText.setText("上级");
        }
        // The listener is set on every cell, but allLayout is visible only on the button cell, so
        // only that one can be tapped.
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, AllApprovalPeopleActivity.class);
                intent.putExtra("type", type);
                // The cast holds because users is always built as an ArrayList in the constructor.
                // The extra carries the full list, not the three-cell preview.
                intent.putParcelableArrayListExtra("ApproveUserModelList", (ArrayList<? extends Parcelable>) users);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    class ApproveUserPreviewViewHolder {
        LinearLayout peopleLayout, allLayout;
        ImageView avatar;
        TextView nameText;

        ApproveUserPreviewViewHolder(View itemView) {
            peopleLayout = itemView.findViewById(R.id.ll_iap_people);
            allLayout = itemView.findViewById(R.id.ll_iap_all);
            avatar = itemView.findViewById(R.id.iv_iap_image);
            nameText = itemView.findViewById(R.id.tv_iap_peopleName);
        }
    }
}
