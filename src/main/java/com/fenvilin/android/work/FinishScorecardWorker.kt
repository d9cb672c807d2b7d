/*
 * Background work that reminds the user to finish a scorecard. It reads the scorecard id from
 * input data and loads that scorecard. If it is unfinished, the worker calls getAllScorecardIds
 * and loads it again. If the second read is still unfinished, it posts a high-priority
 * notification that opens the app. Each return reports success, so a missing id, a missing
 * scorecard or a finished one ends the work without a retry.
 */
package com.fenvilin.android.work

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fenvilin.android.R
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.networking.notifications.NotificationType

/**
 * The extra repository parameter means the default reflective WorkerFactory cannot build this
 * class, because it only knows the (Context, WorkerParameters) constructor.
 */
class FinishScorecardWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val scorecardRepository: ScorecardRepository,
): CoroutineWorker(
    appContext = appContext,
    params = workerParameters
) {
    override suspend fun doWork(): Result {
        // -1 stands for a missing key and ends the work immediately.
        val scorecardId = inputData.getInt("scorecard_id_key", -1)
        if (scorecardId == -1) {
            return Result.success()
        }

        // Only do something if the scorecard isn't finished.
        val scorecard = scorecardRepository.getScorecardById(scorecardId) ?: return Result.success()
        if (scorecard.isFinished.not()) {
            scorecardRepository.getAllScorecardIds()
            // The decision to notify rests only on this second read, taken after the call above.
            val updatedScoreCard = scorecardRepository.getScorecardById(scorecardId) ?: return Result.success()
            if (updatedScoreCard.isFinished.not()) {
                val channelId = "local-notif-scorecard-needs-finish"
                val scorecardName = applicationContext.getString(R.string.finish_scorecard_title)
                val message = applicationContext.getString(R.string.finish_scorecard_message)

                val notificationDescription = message

                // This object is used only to get the notification channel and the intent that
                // opens the app.
                val notificationType = NotificationType.FinishScorecardReminder(
                    delayMinutes = scorecardId,
                    title = scorecardName,
                    body = notificationDescription,
                    subtitle = null,
                    typeName = channelId,
                )

                // If no channel comes back, the builder below falls back to the literal channel
                // id.
                val channel = notificationType.getNotificationChannel(applicationContext)
                val openAppIntent = notificationType.createOpenIntent(applicationContext)
                // FLAG_IMMUTABLE is required when targeting Android 12 or later. FLAG_ONE_SHOT
                // lets the intent be sent only once.
                val pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    0,
                    openAppIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                val defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val builder = NotificationCompat.Builder(applicationContext, channel?.id ?: channelId)
                    .setSmallIcon(2131231236)
                    .setContentTitle(scorecardName)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultRingtoneUri)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                // Long messages get an expandable text style
                if (message.length > 38) {
                    // For example, a 50-character message gets the expandable style, while a
                    // message of 38 characters or fewer stays single-line.
                    builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
                }

                val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The fixed id 0 means each new reminder replaces any notification this app
                // already posted with id 0.
                manager.notify(0, builder.build())
            }
        }
        return Result.success()
    }
}
