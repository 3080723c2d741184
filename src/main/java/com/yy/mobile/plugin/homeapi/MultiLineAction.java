/*
 * Request whose result is an IMultiLineView. It carries the non-null context and callback a
 * handler needs to build that view; both are set once in the constructor and only read afterwards.
 */
package com.yy.mobile.plugin.homeapi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yy.mobile.model.ReqAction;
import com.yy.mobile.ui.home.IMultiLineCallback;
import com.yy.mobile.ui.home.IMultiLineView;

/**
 * 请求多行的执行参数
 */
public class MultiLineAction implements ReqAction<IMultiLineView> {
    private Context mContext;
    private IMultiLineCallback mIMultiLineCallback;

    public MultiLineAction(@NonNull Context context, @NonNull IMultiLineCallback multiLineCallback) {
        this.mContext = context;
        this.mIMultiLineCallback = multiLineCallback;
    }

    public IMultiLineCallback getMultiLineCallback() {
        return mIMultiLineCallback;
    }

    public Context getContext() {
        return mContext;
    }

}
