/*
 * Base home-page fragment that reattaches listeners to a status child fragment after state
 * restoration. A fragment recreated by the system does not get back the listener objects set on it
 * earlier, so the child found under "STATUS_TAG" is given a listener again based on its type.
 */
package com.yy.mobile.plugin.homepage.ui.widget.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yy.mobile.plugin.homepage.ui.BaseHomePageLinkFragment;
import com.yy.mobile.ui.common.AbsStatusFragment;
import com.yy.mobile.ui.common.IStatusFragment;
import com.yy.mobile.ui.common.NoMobileLiveFragment;
import com.yy.mobile.util.log.MLog;

public class PagerFragment extends BaseHomePageLinkFragment {
    private static final String TAG = "PagerFragment";

    /**
     * Empty hook that subclasses can override to react when the pager moves from oldPosition to
     * newPosition.
     */
    public void onPageChange(int oldPosition, int newPosition) {

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) { // 状态恢复后重新给状态页设置监听
            Fragment fragment = getChildFragmentManager().findFragmentByTag("STATUS_TAG");
            // NoMobileLiveFragment is tested first, so it receives getNoMobileLiveDataListener
            // even if it would also match a later branch. Nothing is set when no child carries the
            // tag.
            if (fragment != null && fragment instanceof NoMobileLiveFragment) {
                ((NoMobileLiveFragment) fragment).setListener(getNoMobileLiveDataListener());
            } else if (fragment != null && fragment instanceof AbsStatusFragment) {
                ((AbsStatusFragment) fragment).setListener(getLoadListener());
            } else if (fragment != null && fragment instanceof IStatusFragment) {
                // The verbose message is built only when the log level allows verbose output.
                if (!MLog.isLogLevelAboveVerbose()) {
                    MLog.verbose(TAG, "devuser, onViewStateRestored re-set listener");
                }
                ((IStatusFragment) fragment).setListener(getLoadListener());
            }
        }
    }
}
