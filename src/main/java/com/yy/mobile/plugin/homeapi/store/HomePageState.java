/*
 * Holds the home page's values as one immutable snapshot for a store. A Builder collects thirteen
 * values, build() copies them into final fields, and getters read them back. To change a value, a
 * caller seeds a Builder with an existing state, sets the new value and builds a fresh state,
 * which leaves the old one as it was. getReduceList supplies the reducers that the store registers
 * alongside this state type.
 */
package com.yy.mobile.plugin.homeapi.store;

import android.util.Log;

import androidx.annotation.NonNull;

import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.StateAction;
import com.yy.mobile.model.store.State;
import com.yy.mobile.plugin.homeapi.InteractFragmentSubTabAction;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_ActivityEntranceListReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_DelayPluginsLoadedReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_HomeFragmentStateReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_LocationCacheReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_MainActivityClassReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_QuickEntryOfficialMsgReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_TabConfigUpdateReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_TemplateIdReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_ViewPagerCurItemReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_WelkinConfigInfoReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_YoungDialogFinishedReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_isOpenMicStatusReduce;
import com.yy.mobile.plugin.homeapi.store.reduce.HomePageState_unreadNumForImReduce;
import com.yy.mobile.ui.activity.ActivityEntranceInfo;
import com.garvato.core.foundation.LocationCache;
import com.garvato.core.live.livedata.WelkinConfigInfo;
import com.garvato.core.official_activity_msg.QuickEntryYYAtyEntity;

import java.util.ArrayList;
import java.util.List;

public final class HomePageState extends State {
    private static final String TAG = "HomePageState";
    /**
     * Each field is final and set once in the constructor. Reference fields share the objects the
     * builder held rather than copies, so changing one of those objects is visible through every
     * state that holds it.
     */
    private final boolean mDelayPluginsLoaded;
    private final boolean misOpenMicStatus;
    private final LocationCache mLocationCache;
    private final Class mMainActivityClass;
    private final FragmentState mHomeFragmentState;
    private final int mViewPagerCurItem;
    private final InteractFragmentSubTabAction mTabConfigUpdate;
    private final int munreadNumForIm;
    private final ActivityEntranceInfo mActivityEntranceList;
    private final int mTemplateId;
    private final QuickEntryYYAtyEntity mQuickEntryOfficialMsg;
    private final WelkinConfigInfo mWelkinConfigInfo;
    private final boolean mYoungDialogFinished;

    /**
     * Private, so Builder.build is the only way to create a state. It passes the builder up to
     * State first, then copies every builder field, so setter calls made on the same builder
     * afterwards do not reach this instance.
     */
    private HomePageState(Builder builder) {
        super(builder);
        mDelayPluginsLoaded = builder.mDelayPluginsLoaded;
        misOpenMicStatus = builder.misOpenMicStatus;
        mLocationCache = builder.mLocationCache;
        mMainActivityClass = builder.mMainActivityClass;
        mHomeFragmentState = builder.mHomeFragmentState;
        mViewPagerCurItem = builder.mViewPagerCurItem;
        mTabConfigUpdate = builder.mTabConfigUpdate;
        munreadNumForIm = builder.munreadNumForIm;
        mActivityEntranceList = builder.mActivityEntranceList;
        mTemplateId = builder.mTemplateId;
        mQuickEntryOfficialMsg = builder.mQuickEntryOfficialMsg;
        mWelkinConfigInfo = builder.mWelkinConfigInfo;
        mYoungDialogFinished = builder.mYoungDialogFinished;
    }

    public boolean isDelayPluginsLoaded() {
        return mDelayPluginsLoaded;
    }
    /**
     * Returns false when no builder set it, because a Builder made from nothing leaves the boolean
     * at its default.
     */
    public boolean isisOpenMicStatus() {
        return misOpenMicStatus;
    }
    /**
     * Logs at debug level and still returns null when unset, so callers must null-check because
     * the log does not stop the null from escaping. The other object getters below follow the same
     * pattern.
     */
    public LocationCache getLocationCache() {
        if (mLocationCache == null) {
            Log.d(TAG, "getLocationCache will return null.");
        }
        return mLocationCache;
    }
    public Class getMainActivityClass() {
        if (mMainActivityClass == null) {
            Log.d(TAG, "getMainActivityClass will return null.");
        }
        return mMainActivityClass;
    }
    public FragmentState getHomeFragmentState() {
        if (mHomeFragmentState == null) {
            Log.d(TAG, "getHomeFragmentState will return null.");
        }
        return mHomeFragmentState;
    }
    /**
     * Defaults to 0 when never set, so a real 0 cannot be told apart from an unset value. The same
     * holds for getunreadNumForIm and getTemplateId.
     */
    public int getViewPagerCurItem() {
        return mViewPagerCurItem;
    }
    public InteractFragmentSubTabAction getTabConfigUpdate() {
        if (mTabConfigUpdate == null) {
            Log.d(TAG, "getTabConfigUpdate will return null.");
        }
        return mTabConfigUpdate;
    }
    public int getunreadNumForIm() {
        return munreadNumForIm;
    }
    public ActivityEntranceInfo getActivityEntranceList() {
        if (mActivityEntranceList == null) {
            Log.d(TAG, "getActivityEntranceList will return null.");
        }
        return mActivityEntranceList;
    }
    public int getTemplateId() {
        return mTemplateId;
    }
    public QuickEntryYYAtyEntity getQuickEntryOfficialMsg() {
        if (mQuickEntryOfficialMsg == null) {
            Log.d(TAG, "getQuickEntryOfficialMsg will return null.");
        }
        return mQuickEntryOfficialMsg;
    }
    public WelkinConfigInfo getWelkinConfigInfo() {
        if (mWelkinConfigInfo == null) {
            Log.d(TAG, "getWelkinConfigInfo will return null.");
        }
        return mWelkinConfigInfo;
    }
    public boolean isYoungDialogFinished() {
        return mYoungDialogFinished;
    }


    /**
     * Builds a new list of thirteen reducer instances on each call, in the order written here.
     * HomePageStore.init passes it to AbstractStore.init together with the initial state.
     * Package-private, so only code in this package can obtain it.
     */
    static List<Reducer<HomePageState, ? extends StateAction>> getReduceList() {
        List<Reducer<HomePageState, ? extends StateAction>> reduceList = new ArrayList();
        reduceList.add(new HomePageState_DelayPluginsLoadedReduce());
        reduceList.add(new HomePageState_isOpenMicStatusReduce());
        reduceList.add(new HomePageState_LocationCacheReduce());
        reduceList.add(new HomePageState_MainActivityClassReduce());
        reduceList.add(new HomePageState_HomeFragmentStateReduce());
        reduceList.add(new HomePageState_ViewPagerCurItemReduce());
        reduceList.add(new HomePageState_TabConfigUpdateReduce());
        reduceList.add(new HomePageState_unreadNumForImReduce());
        reduceList.add(new HomePageState_ActivityEntranceListReduce());
        reduceList.add(new HomePageState_TemplateIdReduce());
        reduceList.add(new HomePageState_QuickEntryOfficialMsgReduce());
        reduceList.add(new HomePageState_WelkinConfigInfoReduce());
        reduceList.add(new HomePageState_YoungDialogFinishedReduce());
        return reduceList;
    }

    /**
     * Mutable collector for a HomePageState. Setters return the builder so calls chain, and
     * setting the same value twice keeps the last one.
     */
    public static final class Builder extends State.Builder<HomePageState> {
        private boolean mDelayPluginsLoaded;
        private boolean misOpenMicStatus;
        private LocationCache mLocationCache;
        private Class mMainActivityClass;
        private FragmentState mHomeFragmentState;
        private int mViewPagerCurItem;
        private InteractFragmentSubTabAction mTabConfigUpdate;
        private int munreadNumForIm;
        private ActivityEntranceInfo mActivityEntranceList;
        private int mTemplateId;
        private QuickEntryYYAtyEntity mQuickEntryOfficialMsg;
        private WelkinConfigInfo mWelkinConfigInfo;
        private boolean mYoungDialogFinished;

        /**
         * Delegates with null, so every field keeps its Java default of false, 0 or null. For
         * example, new Builder().build() gives getViewPagerCurItem() 0 and getLocationCache() null
         * with a debug log.
         */
        public Builder() {
            this(null);
        }

        /**
         * Seeds the builder from an existing state so one field can change without losing the
         * others. For example, new Builder(state).setTemplateId(3).build() keeps all of state's
         * values except templateId. A null argument returns early and acts like the no-argument
         * constructor.
         */
        public Builder(HomePageState originalState) {
            super();
            if (originalState == null) {
                return;
            }

            // A field added to HomePageState must also be copied here, in the state constructor
            // and in the Builder, or it resets to its default on every rebuild from an existing
            // state.
            mDelayPluginsLoaded = originalState.mDelayPluginsLoaded;
            misOpenMicStatus = originalState.misOpenMicStatus;
            mLocationCache = originalState.mLocationCache;
            mMainActivityClass = originalState.mMainActivityClass;
            mHomeFragmentState = originalState.mHomeFragmentState;
            mViewPagerCurItem = originalState.mViewPagerCurItem;
            mTabConfigUpdate = originalState.mTabConfigUpdate;
            munreadNumForIm = originalState.munreadNumForIm;
            mActivityEntranceList = originalState.mActivityEntranceList;
            mTemplateId = originalState.mTemplateId;
            mQuickEntryOfficialMsg = originalState.mQuickEntryOfficialMsg;
            mWelkinConfigInfo = originalState.mWelkinConfigInfo;
            mYoungDialogFinished = originalState.mYoungDialogFinished;
        }

        public Builder setDelayPluginsLoaded(boolean delayPluginsLoaded) {
            mDelayPluginsLoaded = delayPluginsLoaded;
            return this;
        }
        public Builder setisOpenMicStatus(boolean isOpenMicStatus) {
            misOpenMicStatus = isOpenMicStatus;
            return this;
        }
        public Builder setLocationCache(LocationCache locationCache) {
            mLocationCache = locationCache;
            return this;
        }
        public Builder setMainActivityClass(Class mainActivityClass) {
            mMainActivityClass = mainActivityClass;
            return this;
        }
        public Builder setHomeFragmentState(FragmentState homeFragmentState) {
            mHomeFragmentState = homeFragmentState;
            return this;
        }
        public Builder setViewPagerCurItem(int viewPagerCurItem) {
            mViewPagerCurItem = viewPagerCurItem;
            return this;
        }
        public Builder setTabConfigUpdate(InteractFragmentSubTabAction tabConfigUpdate) {
            mTabConfigUpdate = tabConfigUpdate;
            return this;
        }
        public Builder setunreadNumForIm(int unreadNumForIm) {
            munreadNumForIm = unreadNumForIm;
            return this;
        }
        public Builder setActivityEntranceList(ActivityEntranceInfo activityEntranceList) {
            mActivityEntranceList = activityEntranceList;
            return this;
        }
        public Builder setTemplateId(int templateId) {
            mTemplateId = templateId;
            return this;
        }
        public Builder setQuickEntryOfficialMsg(QuickEntryYYAtyEntity quickEntryOfficialMsg) {
            mQuickEntryOfficialMsg = quickEntryOfficialMsg;
            return this;
        }
        public Builder setWelkinConfigInfo(WelkinConfigInfo welkinConfigInfo) {
            mWelkinConfigInfo = welkinConfigInfo;
            return this;
        }
        public Builder setYoungDialogFinished(boolean youngDialogFinished) {
            mYoungDialogFinished = youngDialogFinished;
            return this;
        }
        @Override
        @NonNull
        public HomePageState build() {
            // Returns a new state on each call, and the builder stays usable. Building twice gives
            // two separate states with equal values unless a setter runs in between.
            return new HomePageState(this);
        }
    }
}
