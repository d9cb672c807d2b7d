/*
 * Turns each EventDetailsEvent into a platform action run through the attached
 * EventDetailsFragment: a share sheet, an email, dial or SMS intent, a URL, or a ready-made
 * intent. The handler keeps no state of its own; every branch reads the fragment's activity or
 * context at the moment the event arrives.
 */
package com.fenvilin.android.screens.event.details

import android.content.Intent
import android.net.Uri

import browser.openUrl

import com.fenvilin.android.R
import com.fenvilin.android.utils.sharing.SharingReceiver
import com.fenvilin.android.utils.sharing.SharingReceiverType

import eventdetails.CallNumber
import eventdetails.EventDetailsEvent
import eventdetails.LaunchIntent
import eventdetails.OpenUrl
import eventdetails.SendEmail
import eventdetails.SendText
import eventdetails.ShareLink

import share.showShareSheet

/**
 * Because the class is a function type, an instance can be passed wherever an (EventDetailsEvent)
 * -> Unit callback is expected, and invoke dispatches on the event's runtime type.
 */
internal class EventDetailsActionHandler(val receiver: EventDetailsFragment) : (EventDetailsEvent) -> Unit {
    override fun invoke(event: EventDetailsEvent) {
        when (event) {
            is ShareLink -> {
                // requireActivity and requireContext throw if the fragment is not attached, unlike
                // the null-checked context in the contact branches below.
                val activity = receiver.requireActivity()
                val title = receiver.requireContext().getString(R.string.share_title_event_course)
                val pendingIntent = SharingReceiver.createPendingIntent(
                    receiver.requireActivity(),
                    SharingReceiverType.COURSE,
                )
                val link = event.link
                showShareSheet(activity, link, title, link, pendingIntent)
            }
            is SendEmail -> {
                val emailTo = Intent(Intent.ACTION_SENDTO)
                emailTo.data = Uri.parse("mailto:${event.emailAddress}")
                val packageManager = receiver.context?.packageManager
                // resolveActivity returns null when no installed app handles the intent, and
                // checking first keeps startActivity from throwing ActivityNotFoundException; a
                // detached fragment, with a null context, also makes the tap do nothing.
                if (packageManager != null && emailTo.resolveActivity(packageManager) != null) {
                    receiver.startActivity(emailTo)
                }
            }
            is CallNumber -> {
                val callTo = Intent(Intent.ACTION_DIAL)
                callTo.data = Uri.parse("tel:${event.number}")
                val packageManager = receiver.context?.packageManager
                if (packageManager != null && callTo.resolveActivity(packageManager) != null) {
                    receiver.startActivity(callTo)
                }
            }
            is SendText -> {
                val textTo = Intent(Intent.ACTION_SENDTO)
                textTo.data = Uri.parse("smsto:${event.number}")
                textTo.putExtra("sms_body", "")
                val packageManager = receiver.context?.packageManager
                if (packageManager != null && textTo.resolveActivity(packageManager) != null) {
                    receiver.startActivity(textTo)
                }
            }
            is OpenUrl -> {
                openUrl(receiver.requireActivity(), event.url)
            }
            is LaunchIntent -> {
                receiver.startActivity(event.intent)
            }
        }
    }
}
