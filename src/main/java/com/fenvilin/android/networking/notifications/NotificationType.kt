/*
 * Models each kind of push notification the app shows as one subtype of a sealed, Parcelable
 * class. Every subtype carries the shared title, body, optional subtitle and typeName, plus the
 * id, link or delay its kind needs. A caller builds the tap action with createOpenIntent, which
 * either views a link directly or launches MainActivity with the whole object attached as an
 * extra. A caller picks the Android channel with getNotificationChannel. Attaching the object is
 * why every subtype writes itself to a Parcel, and its CREATOR must read the fields back in the
 * order writeToParcel emits them.
 */
package com.fenvilin.android.networking.notifications

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.utils.ext.isNotNullOrEmpty

/**
 * Because the class is sealed, its subtypes are all declared here, which lets
 * getNotificationChannel match them exhaustively with no else branch.
 */
sealed class NotificationType : Parcelable {
    /**
     * Every subtype's writeToParcel writes the shared fields title, body, subtitle and typeName
     * first, in that order, and only then its own extras.
     */
    abstract val title: String
    abstract val body: String
    /**
     * Among the string fields, only subtitle and General.url may be null. No subtype guards the
     * null before writing, because Parcel.writeString accepts null.
     */
    abstract val subtitle: String?
    abstract val typeName: String

    /**
     * delayMinutes comes first in this constructor but is written last, as an int after the four
     * strings. A reader must take four strings and then one int, not the constructor order.
     */
    class FinishScorecardReminder(
        val delayMinutes: Int, override val title: String, override val body: String, override val subtitle: String?, override val typeName: String
    ) : NotificationType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FinishScorecardReminder> = FinishScorecardReminderCreator()
        }

        override fun describeContents(): Int {
            // Zero says the parcel holds no file descriptors, which matches the writes below: only
            // strings and one int.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flags argument is ignored, so the output is the same for every write context.
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeInt(delayMinutes)
        }
    }

    /**
     * No createOpenIntent branch reads scorecardParseId. Tapping this notification falls back to
     * MainActivity with the object attached, and the screen must get the id from there.
     */
    class FinishedRoundWithYou(
        override val title: String,
        override val body: String,
        override val subtitle: String?,
        override val typeName: String,
        val scorecardParseId: String
    ) : NotificationType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FinishedRoundWithYou> = FinishedRoundWithYouCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Any field added to this subtype must be written here and read at the same position by
         * its creator. Otherwise every later field is read from the wrong slot.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(scorecardParseId)
        }
    }

    /**
     * This subtype has the same shape as EventPromotedFromWaitlist: the shared fields plus
     * eventListingId. Both use the EVENT_GENERAL channel and open MainActivity rather than a link.
     */
    class EventAddedToWaitlist(
        override val title: String,
        override val body: String,
        override val subtitle: String?,
        override val typeName: String,
        val eventListingId: String
    ) : NotificationType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventAddedToWaitlist> = EventAddedToWaitlistCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(eventListingId)
        }
    }

    class EventPromotedFromWaitlist(
        override val title: String,
        override val body: String,
        override val subtitle: String?,
        override val typeName: String,
        val eventListingId: String
    ) : NotificationType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventPromotedFromWaitlist> = EventPromotedFromWaitlistCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(eventListingId)
        }
    }

    /**
     * With no payload beyond the shared fields, the subtype itself is all MainActivity gets to
     * tell this notification apart.
     */
    class EventTeeTimeSet(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String
    ) : NotificationType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventTeeTimeSet> = EventTeeTimeSetCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
        }
    }

    class EventTeeStaringHoleSet(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String
    ) : NotificationType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventTeeStaringHoleSet> = EventTeeStaringHoleSetCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
        }
    }

    /**
     * The channel follows the event family, not the payload. This subtype holds a scorecardParseId
     * yet maps to EVENT_GENERAL, while scorecard-only kinds map to SCORECARDS.
     */
    class EventRoundStarted(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val scorecardParseId: String
    ) : NotificationType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventRoundStarted> = EventRoundStartedCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(scorecardParseId)
        }
    }

    /**
     * leaderboardUrl is the link createOpenIntent views for this subtype, so tapping opens it
     * directly instead of the main screen.
     */
    class EventAllScoresIn(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val leaderboardUrl: String
    ) : NotificationType() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventAllScoresIn> = EventAllScoresInCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(leaderboardUrl)
        }
    }

    /**
     * Here the companion sits below the methods. Its position has no effect, because CREATOR is a
     * static field either way.
     */
    class EventComplete(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val feedbackFormUrl: String
    ) : NotificationType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(feedbackFormUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventComplete> = EventCompleteCreator()
        }
    }

    /**
     * An alert with only the shared fields uses the EVENT_GENERAL channel and opens MainActivity
     * on tap.
     */
    class EventAlert(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventAlert> = EventAlertCreator()
        }
    }

    /**
     * The five TD subtypes share one shape: a non-null url, the EVENT_TDS channel, and a tap that
     * views that url directly.
     */
    class TDEventListed(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val url: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TDEventListed> = TDEventListedCreator()
        }
    }

    class TDEventFull(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val url: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TDEventFull> = TDEventFullCreator()
        }
    }

    class TDOneWeekWarning(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val url: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TDOneWeekWarning> = TDOneWeekWarningCreator()
        }
    }

    class TDTeeTimesNeeded(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val url: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TDTeeTimesNeeded> = TDTeeTimesNeededCreator()
        }
    }

    class TDFeedbackProvided(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val url: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TDFeedbackProvided> = TDFeedbackProvidedCreator()
        }
    }

    class AddedToScorecard(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val scorecardParseId: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(scorecardParseId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddedToScorecard> = AddedToScorecardCreator()
        }
    }

    class EventScorecard(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val scorecardParseId: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(scorecardParseId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EventScorecard> = EventScorecardCreator()
        }
    }

    /**
     * The only subtype with two extras, written as scorecardParseId and then celebrationType. A
     * reader takes six strings in that order.
     */
    class Celebration(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val scorecardParseId: String,
        val celebrationType: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(scorecardParseId)
            dest.writeString(celebrationType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Celebration> = CelebrationCreator()
        }
    }

    /**
     * This is the only subtype on the COURSE_AMBASSADORS channel, and tapping it views its url.
     */
    class AmbassadorApproved(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val url: String
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AmbassadorApproved> = AmbassadorApprovedCreator()
        }
    }

    /**
     * Unlike the other url fields, this one is nullable, so createOpenIntent checks it before
     * building a view intent and otherwise falls back to the main screen.
     */
    class General(
        override val title: String, override val body: String, override val subtitle: String?, override val typeName: String, val url: String?
    ) : NotificationType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(body)
            dest.writeString(subtitle)
            dest.writeString(typeName)
            // A null url is still written, so a General without a link keeps its slot in the
            // parcel, and the fields stay aligned on read.
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<General> = GeneralCreator()
        }
    }

    /**
     * Returns an ACTION_VIEW intent for each subtype that holds a link, and the MainActivity
     * intent for the rest. For example, EventAllScoresIn views its leaderboardUrl, while
     * EventScorecard or EventAlert open MainActivity carrying themselves as an extra.
     */
    fun createOpenIntent(context: Context): Intent {
        // A matching branch returns early. Subtypes with no branch, and a General whose url fails
        // the check, leave the when and reach the fallback below. A subtype added later also lands
        // there silently until a branch is added.
        when (this) {
            is EventComplete -> {
                return Intent(Intent.ACTION_VIEW, Uri.parse(feedbackFormUrl))
            }
            is TDEventListed -> {
                return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            is TDEventFull -> {
                return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            is TDOneWeekWarning -> {
                return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            is TDTeeTimesNeeded -> {
                return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            is TDFeedbackProvided -> {
                return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            is AmbassadorApproved -> {
                return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            is EventAllScoresIn -> {
                return Intent(Intent.ACTION_VIEW, Uri.parse(leaderboardUrl))
            }
            is General -> {
                // Only a General whose url passes this check views a link. Otherwise control drops
                // out of the when, and the home intent is returned with the General attached.
                if (url.isNotNullOrEmpty()) {
                    return Intent(Intent.ACTION_VIEW, Uri.parse(url))
                }
            }
            else -> {}
        }
        // This fallback is shared by every subtype whose id needs in-app handling, such as
        // scorecardParseId or eventListingId, and by kinds with no payload.
        return createNotificationHomeIntent(context)
    }

    // Opens the main screen and hands it this notification.
    private fun createNotificationHomeIntent(context: Context): Intent {
        // Inside apply, `this` is the Intent, so the label picks the notification object to
        // attach.
        return Intent().apply {
            setClass(context, MainActivity::class.java)
            // Together these flags make an existing MainActivity in the task finish the activities
            // above it and receive this intent through onNewIntent, instead of a new instance
            // being stacked on top.
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The object is stored as a Parcelable extra, which is why every subtype implements
            // writeToParcel and CREATOR. The receiving side must read it back with this same key
            // string.
            putExtra("extraNotificationType", this@NotificationType)
        }
    }

    /**
     * Maps each subtype to one NotificationChannelInfo entry and asks that entry for the channel.
     * The nullable result comes straight from getChannel. For example, TDFeedbackProvided resolves
     * through EVENT_TDS, and Celebration through SCORECARDS.
     */
    fun getNotificationChannel(context: Context): NotificationChannel? {
        // This when is used as an expression over a sealed class and has no else. Adding a subtype
        // therefore fails to compile until it is assigned a channel here, unlike createOpenIntent.
        val info = when (this) {
            is EventAlert,
            is EventAddedToWaitlist,
            is EventPromotedFromWaitlist,
            is EventTeeTimeSet,
            is EventTeeStaringHoleSet,
            is EventRoundStarted,
            is EventAllScoresIn,
            is EventComplete -> NotificationChannelInfo.EVENT_GENERAL
            is TDEventListed,
            is TDEventFull,
            is TDOneWeekWarning,
            is TDTeeTimesNeeded,
            is TDFeedbackProvided -> NotificationChannelInfo.EVENT_TDS
            is AddedToScorecard,
            is EventScorecard,
            is FinishScorecardReminder,
            is FinishedRoundWithYou,
            is Celebration -> NotificationChannelInfo.SCORECARDS
            is AmbassadorApproved -> NotificationChannelInfo.COURSE_AMBASSADORS
            is General -> NotificationChannelInfo.GENERAL
        }
        // The context is passed through unchanged, so whatever getChannel needs from it is
        // resolved by the info entry, not here.
        return info.getChannel(context)
    }
}
