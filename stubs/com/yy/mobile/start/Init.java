package com.yy.mobile.start;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Stand-in for the host's start-up framework: what an init coordinator offers the host.
 */
public interface Init {
    void addStep(InitStep step);

    void initOrWait(String stepName);

    void finallyInit();

    Map<String, InitStep> getSteps();

    Observable<Boolean> isPluginActive(String pluginId);

    boolean isAllPluginsAdded();

    boolean isPluginsReady(String pluginId);
}
