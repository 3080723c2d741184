package com.yy.mobile.mvvm

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Stand-in for the SDK's view model base: keeps the subscriptions handed to [takeUntilClear] and
 * disposes of them when the view model is cleared.
 */
open class EventViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    fun Disposable.takeUntilClear(): Disposable = also { disposables.add(it) }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
