/*
 * Each screen runs in a fixed order: the platform's onCreate, then inflating the subclass's layout
 * into mDataBinding, then the status bar text colour, then initView, then initData. Because of
 * that order, initView and initData can use the binding, but no earlier code can. Clicks reach
 * onClickCallback only from views the subclass registers this activity on. One progress dialog per
 * screen is created lazily and reused by every showDialog call.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.utils.StatusBarUtils;

/**
 * Base of the app's screens: binds onCreate()'s layout into mDataBinding, then calls initView and
 * initData; clicks go to onClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflates the layout, sets it as the content view and returns its binding; mDataBinding
        // is null until this line runs.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // Subclasses override isStatusBarTextDark to choose light status bar text.
        StatusBarUtils.setSystemStatusTextColor(isStatusBarTextDark(), this);
        initView();
        initData();
    }

    /** The layout of the screen. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    public void showDialog(String text) {
        // Created on first use only; later calls just replace the message and show the same dialog
        // again.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            // Neither back nor an outside tap closes it, so only dismissDialog does.
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismissDialog() {
        // Calling this before any showDialog does nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /** The screen's title bar, if it has one. */
    public MyTitleView getMyTitle() {
        return null;
    }

    public boolean isStatusBarTextDark() {
        return true;
    }
}
