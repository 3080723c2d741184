/*
 * Extends FragmentStatePagerAdapter so that each fragment it hands to the pager has its pending
 * saved-state Bundle set to the fragment class's class loader. This lets custom Parcelable types
 * in that state be read back.
 */
package com.yy.mobile.ui.widget.pager;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.Reflector;
import com.yy.mobile.util.log.MLog;

public abstract class FixedFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public FixedFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        try {
            // mSavedFragmentState is a non-public Fragment field read by reflection. It is null
            // for a fragment with no restored state, and that case is skipped.
            Bundle bundle = Reflector.with(f).field("mSavedFragmentState").get();
            if(bundle != null) {
                bundle.setClassLoader(f.getClass().getClassLoader());
            }
        } catch (Reflector.ReflectedException ex) {
            // Debug builds turn a failed reflection into an IllegalArgumentException; other builds
            // log it and return the fragment unchanged.
            if(BasicConfig.getInstance().isDebuggable()) {
                throw new IllegalArgumentException("instantiateItem failed");
            }
            MLog.error("Reflector", ex);
        }
        return f;
    }

}
