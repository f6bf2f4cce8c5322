/*
 * Shows a bottom sheet with a titled, searchable, single-choice list of staff entries, capped at
 * the height that getMaxHeight returns. The caller supplies the list through
 * setPublicCheckWheeBeans before the popup is created, because onCreate hands that list to a new
 * SeekStaffAdapter. Text typed in the search box is not filtered here; it is passed out unfiltered
 * through onSearchChanged. Tapping a row stores it in selectedBean and sets check flags by id
 * through updateCheckState. Confirm dismisses and reports the stored row only if one was tapped,
 * and cancel just dismisses.
 */
package com.velsatra.dingdongoa.activity.personal.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.check.SeekStaffAdapter;
import app.util.DividerItemDecoration;
import app.util.Logger;

import com.velsatra.dingdongoa.R;
import com.velsatra.timeselector.publicview.bean.PublicSeekCheckWheeBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomSeekStaffPopup extends BottomPopupView {
    public Context context;
    public String title;

    /**
     * Shared with the adapter and changed in place by updateCheckState; if it is still null at
     * onCreate the adapter is handed null.
     */
    public List<PublicSeekCheckWheeBean> seekBeans;
    /**
     * May stay null, in which case search changes and confirmations go nowhere.
     */
    public SeekStaffListener listener;
    public SeekStaffAdapter adapter;

    //选中的实体
    public PublicSeekCheckWheeBean selectedBean;

    public void setBottomSeekStaffPopupListener(SeekStaffListener listener) {
        this.listener = listener;
    }

    /**
     * The title is written into tv_title in onCreate; the one-argument constructor leaves it null.
     */
    public BottomSeekStaffPopup(@NonNull Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    public BottomSeekStaffPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public interface SeekStaffListener {
        //选中
        void onBeanSelected(PublicSeekCheckWheeBean bean);

        //搜索条件改变
        void onSearchChanged(String keyWord);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_array_seek_wheel;
    }

    @Override
    public int getMaxHeight() {
        // The cap is 70% of XPopupUtils.getWindowHeight for this context, and the cast rounds down. For
        // example, 1999 becomes 1399.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.7f);
    }

    /**
     * Call before the popup is created; afterwards the adapter only sees a new list the next time
     * updateCheckState runs.
     */
    public void setPublicCheckWheeBeans(List<PublicSeekCheckWheeBean> seekBeans) {
        this.seekBeans = seekBeans;
    }

    public List<PublicSeekCheckWheeBean> getPublicCheckWheeBeans() {
        return seekBeans;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        //recyclerview
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration().setDividerSize(20));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new SeekStaffAdapter(context);
        adapter.setSeekList(getPublicCheckWheeBeans());
        recyclerView.setAdapter(adapter);
        adapter.setListener(new SeekStaffAdapter.OnSeekStaffListener() {
            @Override
            public void onSeekItemSelected(int position, PublicSeekCheckWheeBean bean) {
                // The tapped row is kept so that the confirm button can report it after the popup
                // closes.
                selectedBean = bean;
                updateCheckState(selectedBean);
            }
        });

        //搜索条件改变
        EditText editText = findViewById(R.id.edit_seek);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches trim, so whitespace-only input becomes "" and "  Li " becomes
                // "Li".
                String keyWord = TextUtils.isEmpty(s.toString().trim()) ? "" : s.toString().trim();
                if (listener != null) {
                    listener.onSearchChanged(keyWord);
                }
            }
        });
        //取消
        findViewById(R.id.bt_law_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //确认
        findViewById(R.id.bt_law_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, then the listener gets the choice; with nothing
                // tapped, confirm acts like cancel.
                dismiss();
                if (listener != null && selectedBean != null) {
                    listener.onBeanSelected(selectedBean);
                }
            }
        });
    }

    //选中状态
    public void updateCheckState(PublicSeekCheckWheeBean bean) {
        // A null list leaves the adapter untouched; the bean argument must be non-null, since its
        // id is read for each entry.
        if (seekBeans == null) return;
        for (int i = 0; i < seekBeans.size(); i++) {
            // Compares by id rather than by object, so with ids 1, 2 and 3 and a tapped id of 2,
            // only the second entry is flagged and the rest are cleared.
            if (bean.getId() == seekBeans.get(i).getId()) {
                seekBeans.get(i).setCheckFlag(true);
            } else {
                seekBeans.get(i).setCheckFlag(false);
            }
        }
        // Pushes the changed flags to the adapter, which exists only after onCreate, so this needs
        // onCreate to have run.
        adapter.setSeekList(seekBeans);
    }

    @Override
    public void onDismiss() {
        // Only logs; selectedBean and the check flags carry over if the same popup is shown again.
        Logger.error("tag", "员工弹框关闭 onDismiss");
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
