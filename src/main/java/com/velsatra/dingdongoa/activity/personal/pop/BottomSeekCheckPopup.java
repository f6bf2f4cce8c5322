/*
 * Single-select staff picker in a bottom sheet with a visible search field. The caller sets the
 * list and a listener before the popup is created. Tapping a row remembers that bean and marks
 * only its position as checked. Search text is trimmed and forwarded to the listener, which does
 * any filtering. Submit reports the remembered bean, if one exists, and then dismisses; cancel
 * dismisses without reporting.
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

import java.util.List;

/**
 * 底部弹框
 */
public class BottomSeekCheckPopup extends BottomPopupView {
    public Context context;
    public String title = "";//标题
    public LinearLayout seekEditLayout;
    public List<PublicStaffCheckBean> staffBeans;
    public StaffCheckAdapter adapter;
    public SeekStaffListener listener;
    /**
     * Null until a row is tapped. Submitting before any tap just dismisses without calling the
     * listener.
     */
    public PublicStaffCheckBean selectedStaff;//选中的人员

    public BottomSeekCheckPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BottomSeekCheckPopup(@NonNull Context context,String title) {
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
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        // Stored but left visible, so the search field shows in this popup.
        seekEditLayout = bottomPopupContainer.findViewById(R.id.ll_seek_edit);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration().setDividerSize(20));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StaffCheckAdapter(context);
        // staffBeans must be set before creation; this is where the adapter receives the initial
        // list.
        adapter.setStaffCheckList(getPublicCheckWheeBeans());
        recyclerView.setAdapter(adapter);
        adapter.setListener((position, item) -> {
            // The tapped bean is remembered before selectStaff runs, so submit reports it even
            // though selectStaff only null-checks it.
            selectedStaff = item;
            selectStaff(position,selectedStaff);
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
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    context = editable.toString().trim();
                }else{
                    context = "";
                }
                // The listener is null-checked, so typing without a listener does nothing.
                if (listener != null) {
                    listener.onSearchTextChanged(context);
                }
            }
        });

        // Cancel only dismisses. The listener is not told, and selectedStaff keeps its value.
        findViewById(R.id.bt_law_cancel).setOnClickListener((View view) -> {
            dismiss();
        });

        findViewById(R.id.bt_law_submit).setOnClickListener((View view) -> {
            // The listener is called before dismiss here, the reverse of BottomCheckPopup's
            // submit.
            if(listener != null && selectedStaff != null){
                listener.onStaffSelected(selectedStaff);
            }
            dismiss();
        });
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        Logger.debug("tag", "员工底部弹框关闭 onDismiss");
    }

    public void setPublicCheckWheeBeans(List<PublicStaffCheckBean> staffBeans) {
        this.staffBeans = staffBeans;
    }

    public List<PublicStaffCheckBean> getPublicCheckWheeBeans() {
        return staffBeans;
    }

    public void setBottomSeekStaffPopupListener(SeekStaffListener listener){
        this.listener = listener;
    }

    /**
     * Selection is exclusive and goes by position: only index position is set true, and every
     * other bean is set false. Example: with 4 beans and position 1, the flags become [false,
     * true, false, false]. Apart from the null check, item is not used. The adapter is then
     * refreshed with the whole list.
     */
    public void selectStaff(int position,PublicStaffCheckBean item) {
        if(item == null){
            return;
        }
        for (int i = 0; i < staffBeans.size(); i++) {
            if (position == i) {
                staffBeans.get(i).setCheckFlag(true);
            }else{
                staffBeans.get(i).setCheckFlag(false);
            }
        }
        adapter.setStaffCheckList(staffBeans);
    }

    /**
     * onStaffSelected receives the single bean last tapped; onSearchTextChanged receives the
     * trimmed search text, or "".
     */
    public interface SeekStaffListener{
        void onStaffSelected(PublicStaffCheckBean bean);

        void onSearchTextChanged(String context);
    }
}
