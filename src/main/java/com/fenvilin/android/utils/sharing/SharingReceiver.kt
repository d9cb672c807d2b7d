/*
 * Handles the broadcast that arrives after the user picks an app from a share chooser. It maps the
 * shareType extra to a SharingReceiverType and reads the chosen app's package. For CardCast it
 * logs a line and an analytics event through the injected manager. Every other type is ignored.
 */
package com.fenvilin.android.utils.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import braze.BrazeManager
import com.fenvilin.android.analytics.braze.BrazeEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SharingReceiver : BroadcastReceiver() {

    @Inject
    lateinit var brazeManager: BrazeManager

    override fun onReceive(context: Context, intent: Intent) {
        // Without a shareType the receiver returns early, so no event is logged.
        val shareTypeId = intent.extras?.getString("shareType") ?: run {
            Timber.d("Programming error. Must set a shareType so we know which analytics event to log.")
            return
        }
        // valueOf throws IllegalArgumentException if the string matches no enum constant.
        val shareType = SharingReceiverType.valueOf(shareTypeId)
        // The system adds this extra only when the chooser was given a callback IntentSender.
        // Without it, the placeholder name is used.
        val clickedComponent = intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        val platformName = clickedComponent?.packageName ?: "No App Name"
        when (shareType) {
            SharingReceiverType.CardCast -> {
                // Bundle.getInt returns 0 for a missing key, so -1 appears only when extras is
                // null.
                val courseId = intent.extras?.getInt("courseId") ?: -1
                Timber.e("Shared CardCast link to $platformName for courseId: $courseId")
                brazeManager.logEvent(BrazeEvent.cardcast_share)
            }
            else -> Unit
        }
    }
}
