/*
 * Gson-mapped privacy notice with title, content and a refusedButton flag, where only the value 1
 * shows a refuse button; uid defaults to -1.
 */
package com.yy.mobile.ui.privacydialog.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrivacyCompanyChangeInfoEntity(
    @SerializedName("title")
        val title: String?,
    @SerializedName("content")
        val content: String?,
    @SerializedName("refusedButton")
        val refusedButton: Int,
    var uid: Long = -1
): Serializable {
    val isShowRefusedButton: Boolean
        get() = refusedButton == 1

    val hasContent: Boolean
        get() = !content.isNullOrEmpty()

    companion object {
        fun generateEmpty(): PrivacyCompanyChangeInfoEntity {
            // Null text and refusedButton 0, so hasContent and isShowRefusedButton are both false.
            return PrivacyCompanyChangeInfoEntity(null, null, 0)
        }
    }
}
