/*
 * Declares the query groups that the async-content experiment exposes: a main on/off switch, the
 * diversion flow, a video count, a display time window, privacy gating, exemption, feature flags
 * and an activity-entrance complement. AsyncContentManager hands out implementations of these
 * interfaces. FeatureDiversion comes from FeatureDiversionImpl, and most of the other groups
 * resolve to AsyncContentCompatABTest.
 */
package com.yy.mobile.abtest.asynccontent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData

import io.reactivex.Single

interface AsyncContentContract {

    /**
     * 异步内容实验总入口
     */
    interface FeatureMain {
        fun hasAsyncContent() : Boolean
    }

    interface FeatureDiversion {
        fun isStartChannelRule() : Boolean
        fun isHomeExposeNotInChannel() : Boolean
        fun isChannelLessTimeToShow(): Boolean
        fun getToAsyncContentSignal() : LiveData<Any>
        fun isShowOnStartApp(): Boolean
        fun getHasGoneToAsyncContent() : Boolean
        fun setHasGoneToAsyncContent(value: Boolean)
        fun startDiversionTaskInHome(lifecycle: Lifecycle?)
        fun registerChannel()
    }

    interface FeatureVideoCount {
        fun getTheCount() : Int
        fun getCanShowMany() : Boolean
    }

    interface FeatureTimeToShow {
        fun getTheStartTime() : Int
        fun getTheEndTime() : Int
        fun isCorrectTimeToShow(): Boolean
    }

    interface FeaturePrivacy {
        fun getCanShow() : Boolean
        /**
         * When callers omit the timeout, 5000L is used, and the answer arrives as one Boolean
         * through the Single.
         */
        fun obtainCanShowFollow(timeout : Long = 5000L) : Single<Boolean>
    }

    interface FeatureExemption {
        fun isShowAsyncContent() : Boolean
    }

    interface Feature733 {
        fun isWelkinAudioFeature() : Boolean
        /*热门动态封面*/
        fun isHotDynamicCoverFeature() : Boolean
        fun isAsyncContentPageProfileAnimFeature() : Boolean
    }

    interface Complement {
        fun hasActivityEntrance() : Boolean
    }
}
