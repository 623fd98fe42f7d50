/*
 * Base for fragments. It holds the host activity from attach to detach and inflates the layout
 * once, reusing that root view whenever the view is recreated. It binds the annotated views on
 * each creation, unbinds them when the view is destroyed, and then runs initView, initEvent and
 * initData in that order once the view exists. The toast, dialog and navigation helpers all use
 * the stored activity, so the fragment must be attached when they run. A click throttle rejects
 * any click within one second of the last accepted one.
 */
package com.fendatec.starcampus.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fendatec.starcampus.utlis.BaseDialog;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach. The helpers below use it as their context, so
     * calling them while detached passes null.
     */
    protected Activity mActivity;
    /**
     * Kept after onDestroyView, so a recreated view gets the same root with its state, and
     * getLayoutId is consulted only the first time.
     */
    private View mRootView;
    private Unbinder mBind;
    /**
     * Milliseconds of the last click isFastClick accepted. Because it starts at 0, the first click
     * always passes.
     */
    private long mLastTime;

    /**
     * 获取布局资源id
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity, as it is for fragments hosted by a
        // FragmentActivity.
        this.mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding runs on every view creation even though the root is reused, because
        // onDestroyView unbinds each time.
        mBind = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    protected void showToast(String content) {
        // Unlike the activity version, each call makes a new toast, so rapid calls queue up rather
        // than replace one another.
        Toast.makeText(mActivity, content, Toast.LENGTH_SHORT).show();
    }

    protected void showToastLong(String content) {
        Toast.makeText(mActivity, content, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示Dialog
     *
     * @param dialog
     */
    protected void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 获取Dialog
     *
     * @param layoutId
     * @param width     宽度比例
     * @return
     */
    protected BaseDialog createDialog(int layoutId, float width) {
        int cgWidth = WindowManager.LayoutParams.WRAP_CONTENT;//Dialog宽度
        if (width != 0) {
            cgWidth = (int) (getResources().getDisplayMetrics().widthPixels * width);
        }
        // Not cancelable and without animation. A width of 0 keeps wrap content, otherwise the
        // ratio times the screen width is used, so 0.8 of 1080 px gives 864.
        return new BaseDialog.Builder(mActivity).setContentView(layoutId)
                .setCancelable(false)
                .setWidthAndHeight(cgWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                .create();
    }

    /**
     * 获取Dialog
     *
     * @param layoutId
     * @param width     宽度比例
     * @param height    高度比例
     * @return
     */
    protected BaseDialog createDialog(int layoutId, float width, float height) {
        int cgWidth = WindowManager.LayoutParams.WRAP_CONTENT;//Dialog宽度
        if (width != 0) {
            cgWidth = (int) (getResources().getDisplayMetrics().widthPixels * width);
        }
        int cgHeight = WindowManager.LayoutParams.WRAP_CONTENT;//Dialog 高度
        if (height != 0) {
            cgHeight = (int) (getResources().getDisplayMetrics().widthPixels * height);
        }
        return new BaseDialog.Builder(mActivity).setContentView(layoutId)
                .setCancelable(false)
                .setWidthAndHeight(cgWidth, cgHeight)
                .create();
    }

    /**
     * 取消Dialog
     *
     * @param dialog
     */
    protected void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 跳转Activity
     *
     * @param clz
     */
    protected void startActivity(Class<?> clz) {
        // Passes a null bundle, so no extras are added.
        startActivity(clz, null);
    }

    /**
     * 跳转Activity
     *
     * @param clz
     * @param bundle 传的值
     */
    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转Activity
     *
     * @param clz
     * @param requestCode
     */
    protected void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, requestCode, null);
    }

    /**
     * 点击间隔时间达到要求后才执行
     */
    protected boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // The gap must be strictly more than 1000 ms. With clicks at 2000, 2500 and 3100 ms, the
        // first is accepted, the second returns true without updating mLastTime, and the third is
        // accepted because 3100 minus 2000 is 1100.
        if (currentTime - mLastTime > 1000) {
            mLastTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * 跳转Activity
     * startActivityForResult(clz, 1111, 携带的数据Bundle);
     *
     * @param clz
     * @param requestCode
     * @param bundle
     */
    protected void startActivityForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Uses the fragment's own startActivityForResult, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBind != null) {
            mBind.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
    }
}
