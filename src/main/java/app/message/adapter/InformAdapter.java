/*
 * Backs a RecyclerView of notification messages: each MobileNewsModel is bound to an item_message
 * row, and a tap either opens a detail screen chosen by the message's source code or reports a
 * selection toggle. Callers load data through updateData, or fill the list from getOrCreateList
 * and then notify. setMode switches every row between plain display and checkbox display by
 * rebinding. The list, the mode and the listener are shared fields that are read at bind time and
 * read again inside each row's click handler. In any non-default mode a listener must be set
 * first, because the click handler calls it without a check.
 */
package app.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.work.details.AccountDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.AskForLeaveDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.BillDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ContractDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FeeApplyFormInfoDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.FillCardDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FormInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.FormalDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.GoodsInfoUserDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.PayInfoDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ProjectDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.RecoveryDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.RecoveryMoneyDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.ResignDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SalaryInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SealInfoDetailDetailActivity;
import com.velsatra.dingdongoa.activity.work.details.TransferInfoDetailsActivity;
import com.velsatra.dingdongoa.activity.work.details.SelraVelDetailsActivity;
import com.velsatra.dingdongoa.activity.work.message.MessageDetailsActivity;
import com.velsatra.dingdongoa.mvp.model.work.MobileNewsModel;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知列表适配器
 */
public class InformAdapter extends RecyclerView.Adapter<InformAdapter.ViewHolder> implements
		AdapterView.OnItemClickListener {
	/**
	 * Any mode value other than this one counts as multi-select: the checkbox shows, and taps go
	 * to the listener instead of opening a page.
	 */
	public static final int DEFAULT_MODE = 0 ;		//默认
	public static final String TAG = InformAdapter.class.getSimpleName();
	/**
	 * Stays null until updateData or getOrCreateList assigns it. getItemCount and getData treat
	 * null as empty, but onBindViewHolder reads it directly; that is only reached when the count
	 * is above zero.
	 */
	public List<MobileNewsModel> newsList ;
	public SelectListener listener;
	public int mode = DEFAULT_MODE;
	public Context context;

	/**
	 * Receives the holder's current position and the adapter's full list, not a filtered
	 * selection. The adapter itself never changes an item's select flag; it only shows the flag on
	 * bind.
	 */
	public interface SelectListener{
		void onSelectionToggled(int adapterPosition, List<MobileNewsModel> selectedList);
	}

	public InformAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Static accessors over the instance fields. The click handler uses getContext to reach the
	 * adapter's context from inside its anonymous class.
	 */
	public static Context getContext(InformAdapter adapter) {
		return adapter.context;
	}

	public static List getNewsList(InformAdapter adapter) {
		return adapter.newsList;
	}

	public static SelectListener getListener(InformAdapter adapter) {
		return adapter.listener;
	}

	@Override
	public int getItemCount() {

		// A null list counts as zero rows, so the adapter can be attached before any data arrives.
		return newsList == null ? 0 : newsList.size();
	}

	/**
	 * With isMoreData false, the given list replaces the held one by reference, so the caller and
	 * the adapter share it. With true, the items are appended to the held list, which must
	 * therefore already exist. In both cases the whole list is redrawn.
	 */
	public void updateData(List<MobileNewsModel> list, boolean isMoreData) {
		if (!isMoreData){
			newsList = list;
		}else{
			newsList.addAll(list);
		}

		notifyDataSetChanged();
	}
	public List<MobileNewsModel> getData(){
		// Returns a fresh empty list when nothing is loaded, so adding to that result does not
		// reach the adapter; use getOrCreateList to add items instead.
		return newsList == null ? new ArrayList<>() : newsList;
	}

	/**
	 * Creates the list on the first call and keeps it, so items added to the result are what the
	 * adapter shows once notified.
	 */
	public List<MobileNewsModel> getOrCreateList(){
		if (newsList == null){
			newsList = new ArrayList<>();
		}
		return newsList;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
		// Inflates with attachToRoot false because RecyclerView attaches the row itself.
		View itemView = from.inflate(R.layout.item_message, viewGroup, false);
		return new ViewHolder(itemView);
	}

	public void setListener(SelectListener listener){
		this.listener = listener;
	}

	/**
	 * Rebinds every row so checkboxes appear or disappear at once; the click handlers also read
	 * the new mode on their next tap.
	 */
	public void setMode(int mode){
		this.mode = mode;

		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		// Rows are recycled, so every view that a branch below may show is hidden first. Otherwise
		// a row reused from another source would keep its stale subtitles or approval text.
		final MobileNewsModel news = newsList.get(position);
		// The right-side time block is hidden for every message, whatever its source.
		holder.rightTimeContainer.setVisibility(View.GONE);

		if (mode == DEFAULT_MODE){
			holder.checkBox.setVisibility(View.GONE);
		}else{
			holder.checkBox.setVisibility(View.VISIBLE);
		}
		// The checked state is set even while the box is hidden, so it is already correct when the
		// mode changes.
		holder.checkBox.setChecked(news.isSelect());

		holder.titleA.setVisibility(View.GONE);
		holder.titleB.setVisibility(View.GONE);
		holder.titleC.setVisibility(View.GONE);
		holder.approval.setVisibility(View.GONE);
		// An isRead of 0 marks the message unread and shows the dot; any other value hides it.
		if (news.getIsRead() == 0) {
			holder.readMark.setVisibility(View.VISIBLE);
		}else{
			holder.readMark.setVisibility(View.GONE);
		}
		// 标题
		holder.title.setText(news.getTitle());
		// Default icon. Sources 1 and 2 and sources 3 to 8 replace it below; any other source
		// keeps it.
		holder.icon.setImageResource(R.drawable.icon_yuan_head);
		// Sources 1 and 2 are plain notices: a message icon, a push-time line, and no approval
		// status or subtitles. Every other source takes the approval branch, with a submit-time
		// line and a status label.
		if (1 == news.getSource() || 2 == news.getSource()){
			holder.icon.setImageResource(R.drawable.icon_message1);
			holder.time.setText("推送时间：" + news.getRemindTime());
		}
		else{
			// 提交时间
			holder.time.setText("提交时间：" + news.getRemindTime());
			//审批状态
			holder.approval.setVisibility(View.VISIBLE);
			holder.approval.setText(news.getApproveStatusStr());
			// Status 1 is green, 2 is red, 3 and 4 are blue. Any other value leaves the text
			// colour as the view last had it.
			switch (news.getApproveStatus()) {
				case 1:
					holder.approval.setTextColor(context.getResources().getColor(R.color.green));
					break;
				case 2:
					holder.approval.setTextColor(context.getResources().getColor(R.color.red));
					break;
				case 3:
				case 4:
					holder.approval.setTextColor(context.getResources().getColor(R.color.blue));
					break;
				default:
					break;
			}
			// Chooses the icon and which of the three subtitle lines to fill. For example, source
			// 4 shows only titleB with the amount, and source 5 shows titleA with the apply name
			// and titleC with the person in charge. Sources above 8 get no subtitles.
			switch (news.getSource()) {
				case 3:
					holder.icon.setImageResource(R.drawable.icon_contract);
					holder.titleB.setVisibility(View.VISIBLE);
					holder.titleA.setVisibility(View.VISIBLE);
					holder.titleA.setText(news.getApplyName());
					holder.titleB.setText("合同金额：" + news.getApplyAmount());
					break;
				case 4:
					holder.icon.setImageResource(R.drawable.icon_account);
					holder.titleB.setVisibility(View.VISIBLE);
					holder.titleB.setText("报销金额：" + news.getApplyAmount());
					break;
				case 5:
					holder.icon.setImageResource(R.drawable.icon_project);
					holder.titleA.setVisibility(View.VISIBLE);
					holder.titleC.setVisibility(View.VISIBLE);
					holder.titleA.setText(news.getApplyName());
					holder.titleC.setText("负责人：" + news.getHeader());
					break;
				// Sources 6 to 8 fill all three lines from the generic subTitleA, subTitleB and
				// subTitleC fields. Each source puts its own label in front.
				case 6:
					holder.icon.setImageResource(R.drawable.icon_askforleave);
					holder.titleA.setVisibility(View.VISIBLE);
					holder.titleA.setText("请假开始时间：" + news.getSubTitleA());
					holder.titleB.setVisibility(View.VISIBLE);
					holder.titleB.setText("请假结束时间：" + news.getSubTitleB());
					holder.titleC.setVisibility(View.VISIBLE);
					holder.titleC.setText("请假时长：" + news.getSubTitleC());
					break;
				case 7:
					holder.icon.setImageResource(R.drawable.icon_message1);
					holder.titleA.setVisibility(View.VISIBLE);
					holder.titleA.setText("加班开始时间：" + news.getSubTitleA());
					holder.titleB.setVisibility(View.VISIBLE);
					holder.titleB.setText("加班结束时间：" + news.getSubTitleB());
					holder.titleC.setVisibility(View.VISIBLE);
					holder.titleC.setText("加班时长：" + news.getSubTitleC());
					break;
				case 8:
					holder.icon.setImageResource(R.drawable.icon_message1);
					holder.titleA.setVisibility(View.VISIBLE);
					holder.titleA.setText("补卡日期：" + news.getSubTitleA());
					holder.titleB.setVisibility(View.VISIBLE);
					holder.titleB.setText("补卡班次：" + news.getSubTitleB());
					holder.titleC.setVisibility(View.VISIBLE);
					holder.titleC.setText("补卡原因：" + news.getSubTitleC());
					break;
				default:
					break;
			}
		}

		// A new listener is set on each bind and replaces the one from the row's previous item.
		// The handler therefore acts on the news object captured in this bind.
		holder.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The mode is read when the row is tapped, not when it is bound.
				if (mode == DEFAULT_MODE){
					Logger.info("InformAdapter", "跳转页面");
				}else{
					//多选模式，处理点击的业务逻辑
					Logger.info("InformAdapter","--选中或取消--");
					// Uses the holder's current position rather than the bind-time position, which
					// can be stale after items are inserted or removed without a rebind. The
					// return keeps the tap from also opening a detail page.
					listener.onSelectionToggled(holder.getAbsoluteAdapterPosition(),newsList);
					return;
				}

				// 按消息来源打开对应的详情页
				switch (news.getSource()) {
					case 1:
					case 2:
						Intent intent1 = new Intent(getContext(InformAdapter.this), MessageDetailsActivity.class);
						intent1.putExtra("id",news.getId());
						getContext(InformAdapter.this).startActivity(intent1);
						break;
					case 3:
						// The apply code goes under contractCode here; cases 4 and 5 send the same
						// getter's value as paymentCode and projectCode.
						Intent intent = new Intent(getContext(InformAdapter.this),ContractDetailsActivity.class);
						intent.putExtra("contractCode",news.getApplyCode());
						intent.putExtra("processId",news.getProcessId());
						intent.putExtra("newsId",news.getNewsId());
						intent.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent);
						break;
					case 4:
						Intent intent3 = new Intent(getContext(InformAdapter.this),AccountDetailsActivity.class);
						intent3.putExtra("paymentCode",news.getApplyCode());
						intent3.putExtra("processId",news.getProcessId());
						intent3.putExtra("newsId",news.getNewsId());
						intent3.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent3);
						break;
					case 5:
						Intent intent4 = new Intent(getContext(InformAdapter.this),ProjectDetailsActivity.class);
						intent4.putExtra("projectCode",news.getApplyCode());
						intent4.putExtra("processId",news.getProcessId());
						intent4.putExtra("newsId",news.getNewsId());
						intent4.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent4);
						break;
					// Unlike 3 to 5, this case and all later ones send no apply code, only the
					// three process ids.
					case 6:
						Intent intent5 = new Intent(getContext(InformAdapter.this),AskForLeaveDetailsActivity.class);
						intent5.putExtra("processId",news.getProcessId());
						intent5.putExtra("newsId",news.getNewsId());
						intent5.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent5);
						break;
					case 7:
						Intent intent6 = new Intent(getContext(InformAdapter.this),SelraVelDetailsActivity.class);
						intent6.putExtra("processId",news.getProcessId());
						intent6.putExtra("newsId",news.getNewsId());
						intent6.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent6);
						break;
					case 8:
						Intent intent7 = new Intent(getContext(InformAdapter.this),FillCardDetailsActivity.class);
						intent7.putExtra("processId",news.getProcessId());
						intent7.putExtra("newsId",news.getNewsId());
						intent7.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent7);
						break;
					case 10:
						Intent intent10 = new Intent(getContext(InformAdapter.this), ResignDetailsActivity.class);
						intent10.putExtra("processId",news.getProcessId());
						intent10.putExtra("newsId",news.getNewsId());
						intent10.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent10);
						break;
					case 11:
						Intent intent11 = new Intent(getContext(InformAdapter.this), FormalDetailsActivity.class);
						intent11.putExtra("processId",news.getProcessId());
						intent11.putExtra("newsId",news.getNewsId());
						intent11.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent11);
						break;
					case 12:
						Intent intent12 = new Intent(getContext(InformAdapter.this), TransferInfoDetailsActivity.class);
						intent12.putExtra("processId",news.getProcessId());
						intent12.putExtra("newsId",news.getNewsId());
						intent12.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent12);
						break;
					case 13:
						Intent intent13 = new Intent(getContext(InformAdapter.this), BillDetailActivity.class);
						intent13.putExtra("processId",news.getProcessId());
						intent13.putExtra("newsId",news.getNewsId());
						intent13.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent13);
						break;
					case 14:
						Intent intent14 = new Intent(getContext(InformAdapter.this), RecoveryMoneyDetailActivity.class);
						intent14.putExtra("processId",news.getProcessId());
						intent14.putExtra("newsId",news.getNewsId());
						intent14.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent14);
						break;
					// Sources 15 and 16 share one screen and differ only by the title extra: 15
					// gets the department-goods title, 16 the personal-goods title.
					case 15:
					case 16:
						Intent intent16 = new Intent(getContext(InformAdapter.this), GoodsInfoUserDetailActivity.class);
						intent16.putExtra("processId",news.getProcessId());
						intent16.putExtra("newsId",news.getNewsId());
						intent16.putExtra("taskId",news.getTaskId());
						intent16.putExtra("title", news.getSource() == 15 ? "部门物资详情" : "个人物资详情");
						getContext(InformAdapter.this).startActivity(intent16);
						break;
					case 17:
						Intent intent17 = new Intent(getContext(InformAdapter.this), RecoveryDetailActivity.class);
						intent17.putExtra("processId",news.getProcessId());
						intent17.putExtra("newsId",news.getNewsId());
						intent17.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent17);
						break;
					case 18:
						Intent intent18 = new Intent(getContext(InformAdapter.this), SealInfoDetailDetailActivity.class);
						intent18.putExtra("processId",news.getProcessId());
						intent18.putExtra("newsId",news.getNewsId());
						intent18.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent18);
						break;
					case 19:
						Intent intent19 = new Intent(getContext(InformAdapter.this), PayInfoDetailActivity.class);
						intent19.putExtra("processId",news.getProcessId());
						intent19.putExtra("newsId",news.getNewsId());
						intent19.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent19);
						break;
					case 20:
						Intent intent20 = new Intent(getContext(InformAdapter.this), FormInfoDetailsActivity.class);
						intent20.putExtra("processId",news.getProcessId());
						intent20.putExtra("newsId",news.getNewsId());
						intent20.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent20);
						break;
					case 21:
						Intent intent21 = new Intent(getContext(InformAdapter.this), SalaryInfoDetailsActivity.class);
						intent21.putExtra("processId",news.getProcessId());
						intent21.putExtra("newsId",news.getNewsId());
						intent21.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent21);
						break;
					case 22:
					{
						// Same extras as the cases above; the braces only scope the local intent.
						Intent intent22 = new Intent(getContext(InformAdapter.this), FeeApplyFormInfoDetailActivity.class);
						intent22.putExtra("processId",news.getProcessId());
						intent22.putExtra("newsId",news.getNewsId());
						intent22.putExtra("taskId",news.getTaskId());
						getContext(InformAdapter.this).startActivity(intent22);
						break;
					}
				}
			}
		});
	}

	/**
	 * Maps source 3 to a title and returns an empty string for every other source.
	 */
	private String getTypeTitle(int source) {
		String type = "";
		switch (source) {
			case 3:
				type = "合同详情";
				break;
		}
		return type;
	}

	/**
	 * Satisfies AdapterView.OnItemClickListener with no action; row taps are handled by the
	 * listener set in onBindViewHolder.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/**
	 * Looks up every row view once, at creation, so binding does no view searches. Each id must
	 * exist in item_message, and ll_im must be a LinearLayout for the cast to hold.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public LinearLayout container;
		public CheckBox checkBox;
		public ImageView icon;
		public TextView title;
		public View readMark;
		public TextView titleA;
		public TextView titleB;
		public TextView titleC;
		public TextView approval;
		public TextView time;

		public LinearLayout rightTimeContainer;
		public TextView rightTime;

		public ViewHolder(View itemView) {
			super(itemView);
			container = (LinearLayout) itemView.findViewById(R.id.ll_im);
			checkBox = (CheckBox) itemView.findViewById(R.id.cb_im_item);

			icon = (ImageView) itemView.findViewById(R.id.iv_im_icon);
			title = (TextView) itemView.findViewById(R.id.tv_im_title);
			// Looked up as a plain View because only its visibility is changed.
			readMark = itemView.findViewById(R.id.v_im_read);

			titleA = (TextView) itemView.findViewById(R.id.tv_im_titleA);
			titleB = (TextView) itemView.findViewById(R.id.tv_im_titleB);
			titleC = (TextView) itemView.findViewById(R.id.tv_im_titleC);

			approval = (TextView) itemView.findViewById(R.id.tv_im_approval);
			time = (TextView) itemView.findViewById(R.id.tv_im_time);

			// The container is fetched without a cast and assigned to a LinearLayout field through
			// findViewById's generic return type.
			rightTimeContainer = itemView.findViewById(R.id.ll_im_right_time);
			rightTime = itemView.findViewById(R.id.tv_im_right_time);
		}
	}
}
