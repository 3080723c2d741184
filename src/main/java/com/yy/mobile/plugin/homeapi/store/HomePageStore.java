/*
 * Holds the single home page store, INSTANCE, and starts it with either a given initial state or a
 * default one from an empty builder. Both init overloads register HomePageState.getReduceList()
 * with the given middleware.
 */
package com.yy.mobile.plugin.homeapi.store;

import com.yy.mobile.model.Middleware;
import com.yy.mobile.model.store.AbstractStore;

import java.util.List;

public class HomePageStore extends AbstractStore<HomePageState> {
    public static final HomePageStore INSTANCE = new HomePageStore();

    private HomePageStore() {
    }

    public void init(HomePageState initialState, List<Middleware> middlewareList) {
        super.init(initialState, middlewareList, HomePageState.getReduceList());
    }

    public void init(List<Middleware> middlewareList) {
        super.init(new HomePageState.Builder().build(), middlewareList, HomePageState.getReduceList());
    }
}
