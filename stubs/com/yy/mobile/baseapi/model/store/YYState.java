package com.yy.mobile.baseapi.model.store;

import com.garvato.core.channel.ChannelState;
import com.yy.mobile.model.store.State;

/**
 * Stand-in for the host's global state: login, channel, start-up and privacy flags.
 */
public final class YYState extends State {
    private final long uid;
    private final long lastLoginUid;
    private final boolean tryAutoLogin;
    private final ChannelState channelState;
    private final StartUpState startUpState;
    private final boolean afterPrivacyAndPermission;
    private final boolean bootNormal;
    private final boolean appFirstUse;
    private final boolean coverInstall;

    private YYState(Builder b) {
        super(b);
        uid = b.uid;
        lastLoginUid = b.lastLoginUid;
        tryAutoLogin = b.tryAutoLogin;
        channelState = b.channelState;
        startUpState = b.startUpState;
        afterPrivacyAndPermission = b.afterPrivacyAndPermission;
        bootNormal = b.bootNormal;
        appFirstUse = b.appFirstUse;
        coverInstall = b.coverInstall;
    }

    public long getUid() {
        return uid;
    }

    public boolean isLogined() {
        return uid != 0;
    }

    public long getLastLoginUid() {
        return lastLoginUid;
    }

    public boolean isTryAutoLogin() {
        return tryAutoLogin;
    }

    public ChannelState getChannelState() {
        return channelState;
    }

    public StartUpState getStartUpState() {
        return startUpState;
    }

    public boolean isAfterPrivacyAndPermission() {
        return afterPrivacyAndPermission;
    }

    public boolean isBootNormal() {
        return bootNormal;
    }

    public boolean isIsAppFirstUse() {
        return appFirstUse;
    }

    public boolean isCoverInstall() {
        return coverInstall;
    }

    public static final class Builder extends State.Builder<YYState> {
        long uid;
        long lastLoginUid;
        boolean tryAutoLogin;
        ChannelState channelState = ChannelState.No_Channel;
        StartUpState startUpState = StartUpState.STARTUP_INIT;
        boolean afterPrivacyAndPermission;
        boolean bootNormal = true;
        boolean appFirstUse;
        boolean coverInstall;

        public Builder() {
        }

        public Builder(YYState s) {
            uid = s.uid;
            lastLoginUid = s.lastLoginUid;
            tryAutoLogin = s.tryAutoLogin;
            channelState = s.channelState;
            startUpState = s.startUpState;
            afterPrivacyAndPermission = s.afterPrivacyAndPermission;
            bootNormal = s.bootNormal;
            appFirstUse = s.appFirstUse;
            coverInstall = s.coverInstall;
        }

        public Builder setUid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setLastLoginUid(long lastLoginUid) {
            this.lastLoginUid = lastLoginUid;
            return this;
        }

        public Builder setChannelState(ChannelState channelState) {
            this.channelState = channelState;
            return this;
        }

        public Builder setStartUpState(StartUpState startUpState) {
            this.startUpState = startUpState;
            return this;
        }

        public Builder setAfterPrivacyAndPermission(boolean after) {
            this.afterPrivacyAndPermission = after;
            return this;
        }

        public Builder setAppFirstUse(boolean appFirstUse) {
            this.appFirstUse = appFirstUse;
            return this;
        }

        @Override
        public YYState build() {
            return new YYState(this);
        }
    }
}
