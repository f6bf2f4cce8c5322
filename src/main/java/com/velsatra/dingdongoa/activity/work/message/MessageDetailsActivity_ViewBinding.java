/*
 * Attaches the three message text views of MessageDetailsActivity by id after the parent binding
 * has done its own lookups. unbind clears them again and then hands over to the parent. The field
 * named target is the only marker of the unbound state: once it is null, a further unbind throws.
 */
package com.velsatra.dingdongoa.activity.work.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.base.BaseActivity_ViewBinding;

public class MessageDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MessageDetailsActivity target;

    @UiThread
    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity messageDetailsActivity) {
        // Looks up views in the window's decor view, so the layout must already be set on the
        // activity.
        this(messageDetailsActivity, messageDetailsActivity.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        // A missing id, or a view that is not a TextView, throws here and names the quoted field.
        target.tv_amd_title = Utils.findRequiredViewAsType(source, R.id.tv_amd_title, "field 'tv_amd_title'", TextView.class);
        target.tv_amd_time = Utils.findRequiredViewAsType(source, R.id.tv_amd_time, "field 'tv_amd_time'", TextView.class);
        target.tv_amd_message = Utils.findRequiredViewAsType(source, R.id.tv_amd_message, "field 'tv_amd_message'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageDetailsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            // Cleared before the view fields, so a repeat call lands in the exception branch.
            this.target = null;
            target.tv_amd_title = null;
            target.tv_amd_time = null;
            target.tv_amd_message = null;

            super.unbind();
        }
    }
}
