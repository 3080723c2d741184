/*
 * Adds to PagerSelectedAdapter the same step that FixedFragmentStatePagerAdapter adds to
 * FragmentStatePagerAdapter. After the parent creates or restores the page fragment, its
 * non-public mSavedFragmentState Bundle, if present, gets the fragment class's class loader.
 */
package com.yy.mobile.ui.widget.pager;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.Reflector;
import com.yy.mobile.util.log.MLog;

public abstract class FixedPageFragmentAdapter extends PagerSelectedAdapter {

    public FixedPageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        try {
            Bundle bundle = Reflector.with(f).field("mSavedFragmentState").get();
            if(bundle != null) {
                bundle.setClassLoader(f.getClass().getClassLoader());
            }
        } catch (Reflector.ReflectedException ex) {
            // A reflection failure throws IllegalArgumentException in debug builds and is only
            // logged otherwise, with the fragment returned as is.
            if(BasicConfig.getInstance().isDebuggable()) {
                throw new IllegalArgumentException("instantiateItem failed");
            }
            MLog.error("Reflector", ex);
        }
        return f;
    }
}
