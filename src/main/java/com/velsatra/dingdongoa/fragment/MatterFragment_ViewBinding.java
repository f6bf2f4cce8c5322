/*
 * Butter Knife binding for MatterFragment. The constructor looks up five required views by id and
 * stores them in the fragment's fields. It also routes clicks on the retry link through a
 * debouncing listener to onViewClick. unbind clears those fields and the listener.
 */
package com.velsatra.dingdongoa.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.view.MyRecyclerView;
import com.velsatra.dingdongoa.view.MySmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MatterFragment_ViewBinding implements Unbinder {
    public MatterFragment target;

    /**
     * Kept so unbind can detach the click listener from the retry view.
     */
    public View refreshView;

    @UiThread
    public MatterFragment_ViewBinding(final MatterFragment target, View source) {
        this.target = target;

        View view;
        target.ll_fm_no_matter = Utils.findRequiredViewAsType(source, R.id.ll_fm_no_matter, "field 'll_fm_no_matter'", LinearLayout.class);
        target.rl_fm_newMessage = Utils.findRequiredViewAsType(source, R.id.rl_fm_newMessage, "field 'rl_fm_newMessage'", RelativeLayout.class);
        target.tv_fm_newCount = Utils.findRequiredViewAsType(source, R.id.tv_fm_newCount, "field 'tv_fm_newCount'", TextView.class);
        target.srl_fm = Utils.findRequiredViewAsType(source, R.id.srl_fm, "field 'srl_fm'", MySmartRefreshLayout.class);
        target.rv_fm = Utils.findRequiredViewAsType(source, R.id.rv_fm, "field 'rv_fm'", MyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_fm_refish, "method 'onViewClick'");
        refreshView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MatterFragment target = this.target;
        // A second unbind throws because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_fm_no_matter = null;
        target.rl_fm_newMessage = null;
        target.tv_fm_newCount = null;
        target.srl_fm = null;
        target.rv_fm = null;

        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
