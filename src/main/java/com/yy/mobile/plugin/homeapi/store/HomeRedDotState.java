package com.yy.mobile.plugin.homeapi.store;

import androidx.annotation.NonNull;

import com.yy.mobile.model.store.State;

import java.util.HashMap;

/**
 * State holding integer counts keyed by string. The map is copied in from the builder, so changes
 * made to a builder after build do not reach a built state.
 */
public final class HomeRedDotState extends State {
    private HashMap<String, Integer> redMap = new HashMap<>();

    protected HomeRedDotState(Builder builder) {
        super(builder);
        // A duplicate key keeps the last value put into the builder, because HashMap.put replaces
        // the earlier value.
        redMap.putAll(builder.redMap);
    }

    /**
     * This Builder is a static nested class, so creating it does not require an existing
     * HomeRedDotState instance.
     */
    public static final class Builder extends State.Builder<HomeRedDotState> {
        private HashMap<String, Integer> redMap = new HashMap<>();

        public Builder putValue(String key,int num){
            redMap.put(key,num);
            return this;
        }

        @NonNull
        @Override
        public HomeRedDotState build() {
            return new HomeRedDotState(this);
        }
    }

}
