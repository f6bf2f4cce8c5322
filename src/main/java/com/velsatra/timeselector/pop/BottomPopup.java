/*
 * A bottom sheet, built on XPopup's BottomPopupView, that shows one PublicWheeBean name per wheel
 * row and reports the confirmed bean. The constructor turns each bean's name into the adapter's
 * strings. XPopup inflates the layout named by getImplLayoutId, and onCreate then binds the wheel
 * and the two buttons. On confirm, the wheel position selects the bean from the same list, so both
 * lists share order and size.
 */
package com.velsatra.timeselector.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.velsatra.timeselector.R;
import com.velsatra.timeselector.publicview.bean.PublicWheeBean;
import com.velsatra.timeselector.timeselector.adapter.ArrayWheelAdapter;
import com.velsatra.timeselector.timeselector.wheelview.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomPopup extends BottomPopupView {

    public BottomPopupWheelViewListener listener;
    public ArrayWheelAdapter<String> arrayWheelAdapter = null; // 选择数据
    public List<PublicWheeBean> mPublicWheeBeans = null; // 选择资源

    @Override
    public void onDismiss() {
        // Logs each dismissal at error level under the tag "tag" and does nothing else.
        Log.e("tag", "知乎评论 onDismiss");
    }

    public BottomPopup(@NonNull Context context, List<PublicWheeBean> _mPublicWheeBeans, BottomPopupWheelViewListener _listener) {
        super(context);
        mPublicWheeBeans = _mPublicWheeBeans;
        listener = _listener;
        List<String> _list = new ArrayList<>();
        for (PublicWheeBean bean : mPublicWheeBeans) _list.add(bean.getName());
        arrayWheelAdapter = new ArrayWheelAdapter<>(_list);
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout into the popup before onCreate, which is why the
        // findViewById calls there can find the wheel and the buttons.
        return R.layout.layout_array_wheel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // View 加载
        WheelView wv_law = findViewById(R.id.wv_law);
        wv_law.setAdapter(arrayWheelAdapter);
        wv_law.setCyclic(false);
        wv_law.setCurrentItem(0);
        // 取消
        findViewById(R.id.bt_law_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 确认
        findViewById(R.id.bt_law_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismisses first, then reports the bean at the wheel's current row; with a null
                // listener the pick is dropped.
                if (listener != null) listener.submit(mPublicWheeBeans.get(wv_law.getCurrentItem()));
            }
        });
    }

    // 最大高度为屏幕高度的 70%
    @Override
    public int getMaxHeight() {
        // For a window 2000 pixels high, the sheet is capped at 1400 pixels; the int cast
        // truncates any fractional pixel.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.7f);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public interface BottomPopupWheelViewListener { void submit(PublicWheeBean bean); }
}
