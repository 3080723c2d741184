/*
 * Adapts an RxJava Observable to five lambdas. onExecute runs first, on the caller's thread, and
 * an anonymous Observer then forwards each of the four stream events to its matching lambda.
 */
package com.yy.mobile.abtest.dummymsg

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

inline fun <T : Any> Observable<T>.subscribe(
    crossinline onComplete: () -> Unit,
    crossinline onSubscribe: (Disposable) -> Unit,
    crossinline onNext: (T) -> Unit,
    crossinline onError: (Throwable) -> Unit,
    crossinline onExecute: () -> Unit
) {
    onExecute.invoke()
    // This resolves to the member subscribe(Observer), because members win over extensions, so it
    // does not recurse.
    this.subscribe(object : Observer<T> {
        override fun onComplete() {
            onComplete.invoke()
        }

        override fun onSubscribe(d: Disposable) {
            onSubscribe.invoke(d)
        }

        override fun onNext(t: T) {
            onNext.invoke(t)
        }

        override fun onError(e: Throwable) {
            onError.invoke(e)
        }

    })
}
