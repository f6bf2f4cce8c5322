/*
 * A centered dialog that lets the user pick one ProjectByCompanyIdModel from a wheel of names and
 * hands the confirmed one to a listener. The constructor copies each model's name into a string
 * adapter in list order. onCreate binds that adapter to the wheel and wires the cancel and confirm
 * buttons. Confirm maps the wheel's current position back into the same model list. Names and
 * models must therefore keep the same size and order.
 */
package com.velsatra.timeselector.information;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.velsatra.timeselector.R;
import com.velsatra.timeselector.information.bean.ProjectByCompanyIdModel;
import com.velsatra.timeselector.timeselector.adapter.ArrayWheelAdapter;
import com.velsatra.timeselector.timeselector.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗 -- 本公司/劳务公司 选择
 */

public class InformationWheelView extends Dialog {

    public PublicWheelViewListener listener;
    public ArrayWheelAdapter<String> arrayWheelAdapter = null; // 选择数据
    public List<ProjectByCompanyIdModel> mPublicWheeBeans = null; // 选择资源

    // 构造函数
    public InformationWheelView(Context context, List<ProjectByCompanyIdModel> _mPublicWheeBeans, PublicWheelViewListener _listener){
        super(context, R.style.custom_dialog2);
        mPublicWheeBeans = _mPublicWheeBeans;
        listener = _listener;
        List<String> _list = new ArrayList<>();
        // The names are built once, here, so models added to mPublicWheeBeans later never appear
        // on the wheel; a null list fails at this loop, before the dialog can be shown.
        for (ProjectByCompanyIdModel bean : mPublicWheeBeans) _list.add(bean.getName());
        arrayWheelAdapter = new ArrayWheelAdapter<>(_list);
        // The back key and taps outside do not close the dialog, so the user leaves through the
        // two buttons.
        setCancelable(false);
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
        wv_law.setCyclic(false);
        // The wheel opens on the first name, so confirming without scrolling submits element 0.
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
                // The dialog closes before the callback runs. The wheel position is used directly
                // as an index into mPublicWheeBeans, which works because the adapter was built
                // from that list in the same order.
                if (listener != null) listener.submit(mPublicWheeBeans.get(wv_law.getCurrentItem()));
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public interface PublicWheelViewListener { void submit(ProjectByCompanyIdModel bean); }


}
