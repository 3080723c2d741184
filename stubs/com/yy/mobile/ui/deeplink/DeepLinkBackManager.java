package com.yy.mobile.ui.deeplink;

import android.net.Uri;

import com.yy.mobile.util.log.MLog;

/**
 * Stand-in for the host's deep-link back manager: keeps the deep link that opened a sub page, so
 * the host can go back to where the link came from.
 */
public class DeepLinkBackManager {
    private static final DeepLinkBackManager INSTANCE = new DeepLinkBackManager();
    private volatile Uri subPageUri;

    public static DeepLinkBackManager getInstance() {
        return INSTANCE;
    }

    public void handleDeeplinkSubPage(Uri uri) {
        MLog.info("DeepLinkBackManager", "handleDeeplinkSubPage:" + uri);
        subPageUri = uri;
    }

    public Uri getSubPageUri() {
        return subPageUri;
    }
}
