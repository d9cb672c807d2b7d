/*
 * Runs one of six screen actions for an activity each time the handler is invoked with an event.
 * The action is chosen by the kind fixed at construction. Each branch first casts the event to the
 * type it expects, so a mismatched event throws ClassCastException before anything runs. The
 * actions are sharing the event's URL, finishing, opening Bluetooth settings, requesting an in-app
 * review, finishing after the transition, and viewing a fixed URI.
 */
package app.community.connections

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.actions.ComposeUtils
import app.actions.ComposeUtils2
import app.scorecard.ui2.ScorecardEvent
import app.ui.screenlambdas.BluetoothEvent
import app.common2.ReviewEvent
import app.compose.previews.ProfileRatingEvent
import app.lambdas.TaskListeners
import app.ui.util.UiUtils
import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewException
import com.fenvilin.android.utils.sharing.SharingReceiverType
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

/**
 * Handles one kind of screen event, selected by [kind], for [activity].
 */
class ActivityEventHandler(val activity: Activity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // Kinds 0 to 4 pick a branch; any other value, negative ones included, falls to the last
        // branch.
        when (kind) {
            0 -> {
                val event = o as ToShareView
                // The pending intent built for the community-invite receiver type is passed as the
                // chooser's last argument, next to the event's URL and the share title.
                val callbackIntent =
                    UiUtils.createSharingPendingIntent(activity, SharingReceiverType.COMMUNITY_INVITE)
                ComposeUtils2.startShareChooser(
                    activity, event.url, activity.getString(R.string.title_share), null, callbackIntent
                )
            }
            1 -> {
                val event = o as ScorecardEvent
                // The event is compared with the ScorecardEvent object itself, so any other
                // ScorecardEvent value throws NoWhenBranchMatchedException instead of finishing.
                if (event != ScorecardEvent) {
                    throw NoWhenBranchMatchedException()
                }
                activity.finish()
            }
            2 -> {
                val event = o as BluetoothEvent
                if (event != BluetoothEvent) {
                    throw NoWhenBranchMatchedException()
                }
                activity.startActivity(Intent("android.settings.BLUETOOTH_SETTINGS"))
            }
            3 -> {
                o as ReviewEvent
                val applicationContext = activity.applicationContext
                // The application context is preferred, and the activity is used only when that is
                // null.
                val context = applicationContext ?: activity
                val reviewService = O7.b_2(context)
                val reviewManager = com.google.android.play.core.review.b_2(reviewService)
                val service = reviewManager.a
                val logger = O7.b_2.c
                logger.b("requestInAppReview (%s)", service.b)
                val connection = service.a
                val task: m7.q
                if (connection == null) {
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        X0.f_2.y(
                            "PlayCore",
                            M7.j.d(logger.b, "Play Store app is either not installed or not the official version")
                        )
                    }
                    val locale = Locale.getDefault()
                    val errorMessages = Q7.a_2.a
                    // The review error code reported when the Play Store is unavailable.
                    val message = String.format(
                        locale, "Review Error(%d): %s", -1,
                        if (!errorMessages.containsKey(-1)) ""
                        else (errorMessages[-1] as String?) +
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                            (Q7.a_2.b[-1] as String?) + ")"
                    )
                    // When the message map has no entry for -1, the detail after the colon stays
                    // empty; otherwise it is the mapped text followed by its reference anchor.
                    val status = Status(-1, message, null, null)
                    // The failure is delivered as an already-failed task rather than thrown, so
                    // the listener attached below handles it like any other result.
                    task = ComposeUtils.forException(ReviewException(status))
                } else {
                    val taskSource = m7.j()
                    val request = O7.a_2(service, taskSource, taskSource)
                    val runnable = P7.f_2(connection, taskSource, taskSource, request)
                    // The request runs later through whatever connection.a() returns, so the task
                    // may still be pending when the listener is attached.
                    connection.a().post(runnable)
                    task = taskSource.a
                }
                task.c(TaskListeners(14, reviewManager, activity))
            }
            4 -> {
                // The Boolean value is ignored; the cast only checks its type.
                o as Boolean
                activity.finishAfterTransition()
            }
            else -> {
                val event = o as ProfileRatingEvent
                if (event != ProfileRatingEvent) {
                    throw NoWhenBranchMatchedException()
                }
                val uri = Uri.parse("https://links.example/applink/profile?target=player-rating-internal")
                activity.startActivity(Intent("android.intent.action.VIEW", uri))
            }
        }
    }
}
