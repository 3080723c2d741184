package com.garvato.core.forebackground;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.yy.mobile.config.BasicConfig;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host's fore/background service: it counts the app's started activities and
 * tells its listeners when the last one stops (to background) and when one starts again (to
 * foreground). The app is taken to be in the foreground when the service is first asked for.
 */
public interface IAppForeBackground {

    void addForeToBackListener(ForeToBackListener listener);

    static IAppForeBackground getInstance() {
        return Impl.INSTANCE;
    }

    interface ForeToBackListener {
        default void onForeToBackground() {
        }

        default void onBackToForeground() {
        }
    }

    final class Impl implements IAppForeBackground, Application.ActivityLifecycleCallbacks {
        static final Impl INSTANCE = new Impl();
        private final CopyOnWriteArrayList<ForeToBackListener> listeners = new CopyOnWriteArrayList<>();
        private int started = 1;

        private Impl() {
            Context context = BasicConfig.getInstance().getAppContext();
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void addForeToBackListener(ForeToBackListener listener) {
            listeners.add(listener);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                for (ForeToBackListener l : listeners) l.onBackToForeground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started > 0 && --started == 0) {
                for (ForeToBackListener l : listeners) l.onForeToBackground();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
