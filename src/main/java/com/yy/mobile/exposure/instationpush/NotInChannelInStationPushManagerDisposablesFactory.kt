/*
 * Supplier that returns a new, empty CompositeDisposable on every call.
 */
package com.yy.mobile.exposure.instationpush

import io.reactivex.disposables.CompositeDisposable

private object NotInChannelInStationPushManagerDisposablesFactory : () -> CompositeDisposable {

    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
