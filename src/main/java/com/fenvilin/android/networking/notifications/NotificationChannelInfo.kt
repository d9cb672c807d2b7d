package com.fenvilin.android.networking.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * The notification channels the app posts on. channelName is the channel id; getChannel creates
 * the channel (creating an existing id again keeps its first settings) and returns it.
 */
enum class NotificationChannelInfo(val channelName: String, private val title: String) {
    EVENT_GENERAL("event_general", "Events"),
    EVENT_TDS("event_tds", "Tournament directors"),
    SCORECARDS("scorecards", "Scorecards"),
    COURSE_AMBASSADORS("course_ambassadors", "Course ambassadors"),
    GENERAL("general", "General");

    fun getChannel(context: Context): NotificationChannel? {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return null
        manager.createNotificationChannel(NotificationChannel(channelName, title, NotificationManager.IMPORTANCE_DEFAULT))
        return manager.getNotificationChannel(channelName)
    }
}
