package com.yy.mobile.baseapi.model.store;

import com.yy.mobile.baseapi.model.store.action.YYState_AfterPrivacyAndPermissionAction;
import com.yy.mobile.baseapi.model.store.action.YYState_ChannelStateAction;
import com.yy.mobile.baseapi.model.store.action.YYState_LastLoginUidAction;
import com.yy.mobile.baseapi.model.store.action.YYState_LoginUidAction;
import com.yy.mobile.baseapi.model.store.action.YYState_StartUpStateAction;
import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.StateAction;
import com.yy.mobile.model.store.AbstractStore;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the host's global store, with a reducer for each of its actions.
 */
public enum YYStore {
    INSTANCE;

    private final AbstractStore<YYState> store = new AbstractStore<YYState>() {
    };

    YYStore() {
        store.init(new YYState.Builder().build(), new ArrayList<>(), new ArrayList<>(Arrays.<Reducer<YYState, ? extends StateAction>>asList(
                reducer(YYState_LoginUidAction.class, (a, s) -> new YYState.Builder(s).setUid(a.getUid()).build()),
                reducer(YYState_LastLoginUidAction.class, (a, s) -> new YYState.Builder(s).setLastLoginUid(a.getLastLoginUid()).build()),
                reducer(YYState_ChannelStateAction.class, (a, s) -> new YYState.Builder(s).setChannelState(a.getChannelState()).build()),
                reducer(YYState_StartUpStateAction.class, (a, s) -> new YYState.Builder(s).setStartUpState(a.getStartUpState()).build()),
                reducer(YYState_AfterPrivacyAndPermissionAction.class, (a, s) -> new YYState.Builder(s).setAfterPrivacyAndPermission(true).build()))));
    }

    private interface Reduce<A> {
        YYState apply(A action, YYState state);
    }

    private static <A extends StateAction> Reducer<YYState, A> reducer(Class<A> cls, Reduce<A> reduce) {
        return new Reducer<YYState, A>() {
            @Override
            public Class<A> getActionClass() {
                return cls;
            }

            @Override
            public YYState reduce(A action, YYState originalState) {
                return reduce.apply(action, originalState);
            }
        };
    }

    public YYState getState() {
        return store.getState();
    }

    public io.reactivex.Observable<com.yy.mobile.model.StateChangedEventArgs<YYState>> getObservable() {
        return store.getObservable();
    }

    public void dispatch(com.yy.mobile.model.Action action) {
        store.dispatch(action);
    }
}
