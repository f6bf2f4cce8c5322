/*
 * A centered dialog that cannot be cancelled by back or an outside tap; it shows PublicWheeBean
 * names on a non-cyclic wheel and returns the chosen bean through PublicWheelViewListener. The
 * constructor collects names in list order and sets the window's animation and gravity. onCreate
 * inflates the layout, binds the adapter and attaches the cancel and confirm handlers. Confirm
 * reuses the wheel position as an index into mPublicWheeBeans.
 */
package com.velsatra.timeselector.publicview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.velsatra.timeselector.R;
import com.velsatra.timeselector.publicview.bean.PublicWheeBean;
import com.velsatra.timeselector.timeselector.adapter.ArrayWheelAdapter;
import com.velsatra.timeselector.timeselector.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PublicWheelView extends Dialog {
    public PublicWheelViewListener listener;
    public ArrayWheelAdapter<String> arrayWheelAdapter = null; // 选择数据
    public List<PublicWheeBean> mPublicWheeBeans = null; // 选择资源

    // 构造函数
    public PublicWheelView(Context context, List<PublicWheeBean> _mPublicWheeBeans, PublicWheelViewListener _listener){
        super(context, R.style.custom_dialog2);
        mPublicWheeBeans = _mPublicWheeBeans;
        listener = _listener;
        List<String> _list = new ArrayList<>();
        for (PublicWheeBean bean : mPublicWheeBeans) _list.add(bean.getName());
        arrayWheelAdapter = new ArrayWheelAdapter<>(_list);
        setCancelable(false);
        // getWindow may return null, hence the guard; the animation and centering are applied in
        // the constructor, before any show.
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_scale_anim);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_array_wheel);
        // View 加载
        WheelView wv_law = findViewById(R.id.wv_law);
        wv_law.setAdapter(arrayWheelAdapter);
        // Non-cyclic, so scrolling stops at the first and last names instead of wrapping around.
        wv_law.setCyclic(false);
        wv_law.setCurrentItem(0);
        // 取消
        findViewById(R.id.bt_law_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 确认
        findViewById(R.id.bt_law_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Example: with beans A, B and C and the wheel resting on its second row,
                // getCurrentItem is 1 and B is submitted after the dialog closes.
                if (listener != null) listener.submit(mPublicWheeBeans.get(wv_law.getCurrentItem()));
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public interface PublicWheelViewListener { void submit(PublicWheeBean bean); }
}
