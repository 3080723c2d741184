/*
 * Recognises home sub-page URIs and Async quick-jump URIs with UriMatcher, and sends a quick jump
 * to the Async content page through ARouter. Both matchers are rebuilt on every call. Any
 * exception makes the check return false.
 */
package com.garvato.core.uri

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.log.MLog

const val TAG = "HomeSubPageUri"
const val AUTHORITY = "YY5LiveIndex" // 主页子页面
const val PATH_PREVIEW_LIST = "previewList" //滑动列表
/**
 * Each * matches exactly one path segment, so a sub-page URI needs four segments after the prefix.
 */
const val SUB_PAGE = "PopSubLivePage/*/*/*/*" //详播页
const val TOPIC = "topicList" //话题列表
const val LABEL_LIST = "labelList/*/*" //标签列表
const val FAST_AUTHORITY = "Async"
const val FAST_PAGE_ASYNC = "content/tranfer"

fun matchUri(uri: Uri): Boolean {
    try {
        val mUriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            // Match codes only need to differ from NO_MATCH, because match() is compared with
            // NO_MATCH and never with a specific code.
            addURI(AUTHORITY, PATH_PREVIEW_LIST, System.identityHashCode(PATH_PREVIEW_LIST))
            addURI(AUTHORITY, SUB_PAGE, System.identityHashCode(SUB_PAGE))
            addURI(AUTHORITY, TOPIC, System.identityHashCode(TOPIC))
            addURI(AUTHORITY, LABEL_LIST, System.identityHashCode(LABEL_LIST))
        }
        if (mUriMatcher.match(uri) != UriMatcher.NO_MATCH) {
            return true
        }
    } catch (throwable: Throwable) {

    }
    return false
}

/**
 * 判断是否为Async快速跳转uri
 */
fun fastAsyncNav(uri: Uri?): Boolean {
    try {
        val mUriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(FAST_AUTHORITY, FAST_PAGE_ASYNC, System.identityHashCode(FAST_PAGE_ASYNC))
        }
        // A null uri throws inside match(), lands in the catch and yields false.
        if (mUriMatcher.match(uri) != UriMatcher.NO_MATCH) {
            return true
        }
    } catch (throwable: Throwable) {

    }
    return false
}

fun handleFastAsyncNav(activity: Activity, uri: Uri?) {
    // Without a usable network nothing is opened, and the skip is only logged.
    if (!NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.getInstance().appContext)) {
        MLog.info(TAG, "network failed")
        return
    }
    val tag = uri?.getQueryParameter("tag") ?: ""
    val from = uri?.getQueryParameter("from") ?: ""
    MLog.info(TAG, "toAsync:$uri")
    // Both tag and from must be present; for example, a URI with only ?tag=a opens nothing.
    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(from)) {
        ARouter.getInstance().build("/Async/content")
                .withString("from", from)
                .withString("tag", tag)
                .navigation(activity)
    }
}
