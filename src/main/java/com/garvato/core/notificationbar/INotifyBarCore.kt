/*
 * Contract with two calls, one to show a notification bar and one to hide it.
 */
package com.garvato.core.notificationbar

interface INotifyBarCore {
    fun launchNotificationBar()
    fun hideNotificationBar()
}
