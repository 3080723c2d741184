/*
 * Event payload carrying the FragmentManager a receiver should use; the field is public, and the
 * constructor does not reject null.
 */
package com.yy.mobile.event;

import androidx.fragment.app.FragmentManager;

public class ShowNotificationPermissionGuideEvent {
    public FragmentManager fragmentManager;

    public ShowNotificationPermissionGuideEvent(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
