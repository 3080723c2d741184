package com.yy.mobile.model.store;

import com.yy.mobile.model.Action;
import com.yy.mobile.model.Middleware;
import com.yy.mobile.model.Reducer;
import com.yy.mobile.model.StateAction;
import com.yy.mobile.model.StateChangedEventArgs;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Stand-in for the SDK store framework: middlewares see each action, the reducers whose action
 * class matches make the new state, and the observable tells every dispatched action.
 */
public abstract class AbstractStore<S extends State> {
    private volatile S state;
    private final List<Middleware> middlewares = new ArrayList<>();
    private final List<Reducer<S, ? extends StateAction>> reducers = new ArrayList<>();
    private final Subject<StateChangedEventArgs<S>> subject = PublishSubject.<StateChangedEventArgs<S>>create().toSerialized();

    public void init(S initialState, List<Middleware> middlewareList, List<Reducer<S, ? extends StateAction>> reducerList) {
        state = initialState;
        middlewares.clear();
        if (middlewareList != null) {
            middlewares.addAll(middlewareList);
        }
        reducers.clear();
        reducers.addAll(reducerList);
    }

    public S getState() {
        return state;
    }

    public Observable<StateChangedEventArgs<S>> getObservable() {
        return subject;
    }

    @SuppressWarnings("unchecked")
    public synchronized void dispatch(Action action) {
        for (Middleware middleware : middlewares) {
            middleware.dispatch(action, state);
        }
        for (Reducer reducer : reducers) {
            if (reducer.getActionClass().isInstance(action)) {
                state = (S) reducer.reduce((StateAction) action, state);
            }
        }
        subject.onNext(new StateChangedEventArgs<>(action, state));
    }
}
