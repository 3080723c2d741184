package com.yy.mobile.sniper;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the SDK's fragment base class that binds its event subscribers (a Fragment here).
 */
public class EventBaseFragment extends Fragment {
}
