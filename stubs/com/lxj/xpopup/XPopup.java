// Stand-in for XPopup (not served): the builder that sets how a custom popup shows.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private boolean isDestroyOnDismiss = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            this.isDestroyOnDismiss = destroy;
            return this;
        }

        /** The popups here can't be dragged, which is what enableDrag(false) asks for. */
        public Builder enableDrag(boolean enable) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.hasShadowBg = hasShadowBg;
            popupView.isDestroyOnDismiss = isDestroyOnDismiss;
            return popupView;
        }
    }
}
