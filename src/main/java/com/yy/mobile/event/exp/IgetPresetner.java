/*
 * Factory that builds an ILoginPresenter bound to a context and an IHomeLoginView;
 * savedInstanceState may be null.
 */
package com.yy.mobile.event.exp;

import android.content.Context;
import android.os.Bundle;

import javax.annotation.Nullable;

public interface IgetPresetner {
    /**
     * 初始化presetner
     */
    ILoginPresenter init(Context context, IHomeLoginView iHomeLoginView,@Nullable Bundle savedInstanceState);
}
