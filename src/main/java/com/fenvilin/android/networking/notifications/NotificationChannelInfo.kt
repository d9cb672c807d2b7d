package com.fenvilin.android.networking.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * The app's notification channels. [channelName] is the channel id the notifications post to (the
 * ids are guesses: no file names them); [getChannel] creates the channel with the system and
 * returns it.
 */
enum class NotificationChannelInfo(val channelName: String) {
    EVENT_GENERAL("event_general"),
    EVENT_TDS("event_tds"),
    SCORECARDS("scorecards"),
    COURSE_AMBASSADORS("course_ambassadors"),
    GENERAL("general");

    fun getChannel(context: Context): NotificationChannel? {
        val channel = NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.createNotificationChannel(channel)
        return channel
    }
}
