/*
 * Wraps the Parse `_User` object as a typed account. Delegated properties read and write keys on
 * the user record, and getters turn raw strings and nested maps into enums, flags and plan
 * details. `subscriptionStatus` feeds `isFreeTrial`, `isPaidAccount` and then `planName`. The
 * private `settings` map is read by `scorecardSettings` and `getCommunitySettings` and rewritten
 * by `setScorecardSettings`.
 */
package com.fenvilin.android.data.account

import kotlinx.serialization.Serializable

import com.parse.ParseACL
import com.parse.ParseClassName
import com.parse.ParseConfig
import com.parse.ParseUser
import com.parse.ktx.delegates.BooleanParseDelegate
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.nullableStringAttribute
import com.parse.ktx.delegates.stringAttribute
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.screens.onboarding.first.steps.ExperienceStepState.Experience
import com.fenvilin.android.screens.onboarding.first.steps.MotivationStepState.Motivation

import java.util.Date
import java.util.Locale

@Serializable
@ParseClassName("_User")
class ParseAccount : ParseUser() {

    companion object {
        const val FULL_NAME_REQUIRED_CHARACTERS = 2

        /**
         * Returns null when there is no current user or it is not a `ParseAccount`. On every call
         * it replaces the user's ACL with one that adds public read access; nothing is saved here.
         */
        fun getCurrent(): ParseAccount? = (ParseUser.getCurrentUser() as? ParseAccount)?.also {
            val acl = ParseACL(it)
            acl.setPublicReadAccess(true)
            it.acl = acl
        }
    }

    var name: String by stringAttribute()
    var fullName: String? by nullableStringAttribute()
    val cloudExpirationDate: Date? by ParseDelegate<Date?>(null)
    val analyticsIdentifier: String by stringAttribute()

    // Also true while the subscription is in its trial period.
    var isFreeTrial: Boolean = false
        get() = getBoolean("isFreeTrial") || subscriptionStatus == SubscriptionStatus.TRIALING
        private set

    val featureFlags: HashMap<String, Any>? by ParseDelegate<HashMap<String, Any>?>(null)
    private val mobileSettings: HashMap<String, Any>? by ParseDelegate<HashMap<String, Any>?>(null)
    private var settings: HashMap<String, Any?>? by ParseDelegate<HashMap<String, Any?>?>(null)
    private val profile: HashMap<String, Any>? by ParseDelegate<HashMap<String, Any>?>(null)
    var personalizationFields: HashMap<String, Any>? by ParseDelegate<HashMap<String, Any>?>(null)
    private val isSuperCourseAmbassador: Boolean by BooleanParseDelegate(null)
    val ambassadorOfCourses: List<HashMap<String, Any>>? by ParseDelegate<List<HashMap<String, Any>>?>(null)
    val adminOfEvents: List<HashMap<String, Any>>? by ParseDelegate<List<HashMap<String, Any>>?>(null)
    private val roles: List<String>? by ParseDelegate<List<String>?>(null)
    val adminOfLeagues: List<HashMap<String, Any>>? by ParseDelegate<List<HashMap<String, Any>>?>(null)
    val adminOfLostDiscOrganizations: List<HashMap<String, Any>>? by ParseDelegate<List<HashMap<String, Any>>?>(null)
    private val proSubscriptionStatus: String by stringAttribute()
    private val currentSubscription: HashMap<String, Any>? by ParseDelegate<HashMap<String, Any>?>(null)

    // Defaults to the remote config flag.
    val canCreateLiveScorecards: Boolean = ParseConfig.getCurrentConfig().getBoolean("useLiveScoring")

    val planName: String
        get() = if (isPaidAccount) if (isFreeTrial) "Trial" else "Pro" else "Basic"

    fun getCommunitySettings(): HashMap<String, Any>? = settings?.get("community") as? HashMap<String, Any>

    val experience: Experience?
        get() {
            // A missing or non-string value returns null, and so does a string matching no entry.
            val havePlayedBefore = personalizationFields?.get("havePlayedBefore") as? String ?: return null
            return Experience.entries.firstOrNull { it.value == havePlayedBefore }
        }

    val motivation: Motivation?
        get() = Motivation.entries.firstOrNull { it.value == personalizationFields?.get("motivationToPlay") as? String }

    val paymentPlatform: PaymentPlatform?
        get() = when (currentSubscription?.get("platform")) {
            "APPLE_APP_STORE".lowercase(Locale.ROOT) -> PaymentPlatform.APPLE_APP_STORE
            "GOOGLE_PLAY_STORE".lowercase(Locale.ROOT) -> PaymentPlatform.GOOGLE_PLAY_STORE
            "STRIPE".lowercase(Locale.ROOT) -> PaymentPlatform.STRIPE
            else -> null
        }

    val scorecardSettings: HashMap<String, Any>
        get() = settings?.get("scorecards") as? HashMap<String, Any> ?: HashMap()

    val scoringMode: ScoringMode
        get() = if (scorecardSettings["scoringModeDefault"] == "activity")
            ScoringMode.ACTIVITY
        else
            ScoringMode.SCORING

    val isStatsTrackingEnabled: Boolean
        get() {
            val statsTrackingDefault = scorecardSettings["statsTrackingDefault"] as? String
            // Absent or empty means enabled; "enabled" gives true and every other value gives
            // false.
            return if (statsTrackingDefault.isNullOrEmpty()) true else statsTrackingDefault == "enabled"
        }

    val subscriptionStatus: SubscriptionStatus
        get() = when (proSubscriptionStatus) {
            "TRIALING".lowercase(Locale.ROOT) -> SubscriptionStatus.TRIALING
            "SUBSCRIBED".lowercase(Locale.ROOT) -> SubscriptionStatus.SUBSCRIBED
            "CANCELED".lowercase(Locale.ROOT) -> SubscriptionStatus.CANCELED
            "EXPIRED".lowercase(Locale.ROOT) -> SubscriptionStatus.EXPIRED
            "PAST_DUE".lowercase(Locale.ROOT) -> SubscriptionStatus.PAST_DUE
            "ONE_TIME_PURCHASE".lowercase(Locale.ROOT) -> SubscriptionStatus.ONE_TIME_PURCHASE
            else -> SubscriptionStatus.NONE
        }

    /**
     * With the minimum of 2, "Al" passes, "A" fails and null fails.
     */
    fun hasFullName(): Boolean = fullName?.length?.let { it >= FULL_NAME_REQUIRED_CHARACTERS } ?: false

    fun hasLoggedInWithApp(): Boolean = mobileSettings?.get("has_logged_in_with_app") as? Boolean ?: false

    fun hasHomeCourse(): Boolean = profile?.get("homeCourseMongoId") != null

    fun isAdmin(): Boolean = roles?.contains("admin") ?: false

    fun isAmbassadorOfCourse(courseId: Int): Boolean =
        isSuperCourseAmbassador || ambassadorOfCourses?.firstOrNull { it["courseId"] as? Int == courseId } != null

    val isPaidAccount: Boolean
        get() {
            val expirationDate = cloudExpirationDate
            // Paid if the cloud expiration lies in the future, or the status is one of four
            // values. EXPIRED, ONE_TIME_PURCHASE and NONE count as paid only through the date.
            return (expirationDate != null && expirationDate > Date())
                || subscriptionStatus == SubscriptionStatus.SUBSCRIBED
                || subscriptionStatus == SubscriptionStatus.TRIALING
                || subscriptionStatus == SubscriptionStatus.CANCELED
                || subscriptionStatus == SubscriptionStatus.PAST_DUE
        }

    val isSupport: Boolean
        get() = roles?.contains("support") ?: false

    /**
     * Creates the map if it is absent, keeps its other keys, and stores a null value as-is.
     * Reassigning `settings` lets the delegate write the map back to the user; saving is left to
     * the caller.
     */
    fun setScorecardSettings(value: HashMap<String, Any>?) {
        (settings ?: HashMap()).apply {
            set("scorecards", value)
        }.also { settings = it }
    }
}
