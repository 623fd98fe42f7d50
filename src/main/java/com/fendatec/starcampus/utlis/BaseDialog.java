/*
 * Builds a dialog from settings gathered in a chainable Builder, using the platform's light,
 * no-action-bar dialog theme. create() applies the settings to a new BaseDialog and its window.
 * getView then finds views by id in the inflated layout, typed to whatever the caller assigns.
 */
package com.fendatec.starcampus.utlis;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
    }

    /**
     * The generic return is an unchecked cast, so asking for the wrong view type fails with a
     * ClassCastException where the caller assigns it.
     */
    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults to 0 and is inflated unconditionally in create, so setContentView must be
         * called first.
         */
        private int layoutId;
        private boolean cancelable = true;
        private int animations;
        private int gravity = Gravity.CENTER;
        /**
         * Passed straight to Window.setLayout, so each takes a pixel size or the
         * MATCH_PARENT/WRAP_CONTENT constants.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutResId) {
            layoutId = layoutResId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder addAnimations(int styleResId) {
            animations = styleResId;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** The content view is inflated here, so getView works before show(). */
        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(context);
            dialog.setContentView(layoutId);
            // When false, neither the back key nor a touch outside closes the dialog.
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            // 0 would replace the theme's own window animation.
            if (animations != 0) {
                window.setWindowAnimations(animations);
            }
            window.setGravity(gravity);
            window.setLayout(width, height);
            return dialog;
        }
    }
}
