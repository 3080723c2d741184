/*
 * Follows or unfollows an anchor by uid, each as a Completable.
 */
package com.garvato.core.subscribe

import io.reactivex.Completable

interface IHpSubscribeCore {
    fun subscribe(anchorUid: Long): Completable

    fun unSubscribe(anchorUid: Long): Completable
}
