/*
 * Multi-select staff picker in a bottom sheet. The caller passes the list through
 * setPublicCheckWheeBeans and sets a listener before the popup is created, because onCreate hands
 * that list to the adapter. A row tap flips that bean's check flag, unless its staff id equals the
 * logged-in user's id. After each flip, selectedUserIds is rebuilt from every flag. Typed search
 * text is only forwarded to the listener; no filtering happens here. Cancel and submit both report
 * the current selection; submit also requires at least one pick.
 */
package com.velsatra.dingdongoa.activity.personal.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsatra.dingdongoa.R;
import com.velsatra.timeselector.publicview.bean.PublicStaffCheckBean;
import com.lxj.xpopup.core.BottomPopupView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

import app.adapter.check.StaffCheckAdapter;
import app.util.DividerItemDecoration;
import app.util.Logger;
import app.util.account.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹框
 */
public class BottomCheckPopup extends BottomPopupView {
    /**
     * Used for the adapter, the layout manager, the toasts and the user-id lookup.
     */
    public Context context;
    public String title = "";//标题
    /**
     * Starts empty in onCreate and is replaced wholesale by getUserId after every toggle.
     */
    public List<Integer> selectedUserIds;
    public LinearLayout seekEditLayout;
    /**
     * The caller's own list object is kept. Toggles change its beans' flags in place, so the
     * caller sees the new flags.
     */
    public List<PublicStaffCheckBean> staffBeans;
    public StaffCheckAdapter adapter;
    public StaffSelectListener listener;

    public BottomCheckPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BottomCheckPopup(@NonNull Context context,@NonNull String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_check_seek_bottom;
    }

    @Override
    public int getMaxHeight() {
        // Height is capped at 0.7 times the value from XPopupUtils.getWindowHeight. For example, 2000 gives 1400.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.7f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset on creation, so cancelling without any tap reports a count of 0 and an empty list.
        selectedUserIds = new ArrayList<>();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        seekEditLayout = bottomPopupContainer.findViewById(R.id.ll_seek_edit);
        // The search row is hidden in this popup; BottomSeekCheckPopup leaves it shown.
        seekEditLayout.setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration().setDividerSize(20));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StaffCheckAdapter(context);
        // staffBeans must already be set here; this is the only place the initial list reaches the
        // adapter.
        adapter.setStaffCheckList(getPublicCheckWheeBeans());
        recyclerView.setAdapter(adapter);
        adapter.setListener((position, item) -> {
            // Tapping the logged-in user's own row only shows a toast; the flag stays unchanged.
            if(UserPrefs.getUserId(context) == item.getStaffUserId()){
                Toast.makeText(context, "调动人员不能是自己", Toast.LENGTH_SHORT).show();
            }else{
                toggleStaffChecked(position,item);
            }
        });

        EditText edit_seek = findViewById(R.id.edit_seek);
        edit_seek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String context = "";
                // Trimmed text is passed on, and whitespace-only input becomes "". For example, "
                // Li " is sent as "Li".
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    context = editable.toString().trim();
                }else{
                    context = "";
                }
                listener.onSearchTextChanged(context);
            }
        });

        findViewById(R.id.bt_law_cancel).setOnClickListener((View view) -> {
            dismiss();
            // Cancel still reports whatever is checked, after dismissing, so taps made before
            // cancelling are not discarded.
            if(listener != null && selectedUserIds != null) {
                listener.onStaffsSelected(selectedUserIds.size(), selectedUserIds);
            }
        });

        findViewById(R.id.bt_law_submit).setOnClickListener((View view) -> {

            // With a listener set and nothing selected, submit shows a toast and returns early, so
            // the popup stays open.
            if(listener != null && selectedUserIds != null && selectedUserIds.size() == 0) {
                Toast.makeText(context, "请选择调动人员", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            if(listener != null && selectedUserIds != null) {
                listener.onStaffsSelected(selectedUserIds.size(), selectedUserIds);
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Only writes a debug log.
     */
    @Override
    public void onDismiss() {
        Logger.debug("tag", "员工底部弹框关闭 onDismiss");
    }

    /**
     * Must be called before onCreate runs; a later call only replaces the field and does not
     * refresh the adapter.
     */
    public void setPublicCheckWheeBeans(List<PublicStaffCheckBean> staffBeans) {
        this.staffBeans = staffBeans;
    }

    public List<PublicStaffCheckBean> getPublicCheckWheeBeans() {
        return staffBeans;
    }

    public void setBottomSeekStaffPopupListener(StaffSelectListener listener){
        this.listener = listener;
    }

    /**
     * The loop acts only when i equals position, so it flips just that slot and writes item back
     * into it. A position outside 0..size-1 flips nothing but still rebuilds the ids and refreshes
     * the adapter. Example: position 2 in a 5-item list flips only index 2.
     */
    public void toggleStaffChecked(int position, PublicStaffCheckBean item) {
        if(staffBeans == null){
            return;
        }
        for (int i = 0; i < staffBeans.size(); i++) {
            if (position == i) {
                item.setCheckFlag(!item.isCheckFlag());//取反
                staffBeans.set(position, item);
            }
        }
        // The ids are recomputed before the adapter is refreshed, so selectedUserIds matches the
        // flags the list now shows.
        getUserId();
        adapter.setStaffCheckList(staffBeans);
    }


    /**
     * Builds a new list of the checked beans' staff ids in list order. Example: flags [true,
     * false, true] with ids 7, 8, 9 give [7, 9]. A null staffBeans leaves the old list in place.
     */
    public void getUserId() {
        if(staffBeans == null){
            return;
        }
        selectedUserIds = new ArrayList<>();
        for (int i = 0; i < staffBeans.size(); i++) {
            if (staffBeans.get(i).isCheckFlag()) {
                selectedUserIds.add(staffBeans.get(i).getStaffUserId());
            }
        }
    }

    /**
     * onStaffsSelected receives selectedUserIds.size() as num together with that same list.
     */
    public interface StaffSelectListener{
        void onStaffsSelected(Integer num,List<Integer> userIds);

        void onSearchTextChanged(String context);
    }
}
