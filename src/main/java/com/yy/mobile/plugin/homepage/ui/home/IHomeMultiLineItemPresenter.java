/*
 * Extends the home multi-line presenter contract with access to the line currently presented and
 * to the IMultiLinePresenter it returns as the real presenter.
 */
package com.yy.mobile.plugin.homepage.ui.home;

import com.yy.mobile.plugin.homeapi.ui.multiline.IMultiLinePresenter;
import com.yy.mobile.plugin.homepage.ui.home.holder.IHomeMultiLinePresenter;
import com.garvato.core.live.livedata.LineData;

public interface IHomeMultiLineItemPresenter extends IHomeMultiLinePresenter {

    public LineData getCurrentLine();

    public IMultiLinePresenter getRealPresenter();
}
