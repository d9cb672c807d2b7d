package com.fenvilin.android.data.account

import android.content.Context

import androidx.annotation.Dimension
import androidx.annotation.DrawableRes

import androidx.compose.ui.unit.Dp

import braze.BrazeManager
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.player.Player

import java.util.Date
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

 /**
  * Account changes return a ParseCloudResponse (or an exception, or false) instead of throwing.
  * signIn reports only success or failure as a Boolean.
  */
 interface AccountHandler {

    /** The current account right away and again every five seconds (CurrentUserFlowContinuation's poll). */
    val accountFlow: Flow<ParseAccount?>
        get() = flow {
            while (true) {
                emit(getCurrentAccount())
                delay(5.seconds)
            }
        }

    fun getCommunityLaunchFlag(): CommunityLaunchFlag
    fun getCommunityAccessFlag(): CommunityAccessFlag?
    fun isCommunityEnabled(): Boolean
    fun getCommunityProfileVisibility(): CommunityProfileVisibility?

    /**
     * Null is a valid value here, so callers must handle it before comparing counts.
     */
    fun getScorecardCount(): Int?

    /**
     * Defines whether this account can view the scorecards of the course
     */
    fun canViewScorecard(courseId: Int): Boolean

    /**
     * Returns whether this account has the provided permission or not
     */
    fun isAllowed(eventListingId: String): Boolean
    fun isFeatureUnlocked(featureCapacity: Int): Boolean

    /**
     * Returns whether this account has an active subscription
     */
    fun hasActiveSubscription(): Boolean

    fun isPro(): Boolean = isProAccount()

    fun isProAccount(): Boolean

    /**
     * Returns whether this account is pending deletion
     */
    fun isPendingDeletion(): Boolean

    /**
     * Log into an account given a JWT token.
     */
    suspend fun signIn(jwt: String): Boolean

    /**
     * Log out of an account: the session ends and the local data is cleared
     */
    suspend fun logOut()

    /**
     * Returns true if this account is logged in, otherwise false
     */
    fun isLoggedIn(): Boolean

    /**
     * Returns true if this account may start a free trial
     */
    fun canStartTrial(): Boolean

    fun isTrialEligible(): Boolean = canStartTrial()

    /**
     * Return the current logged in account
     */
    fun getCurrentAccount(): ParseAccount?

    /**
     * Returns the sign in text for this account
     */
    fun getSignInText(context: Context): String

    /** The upgrade button text: a trial offer while one can be started, else a plain upgrade. */
    fun getSubscriptionState(context: Context): String =
        context.getString(if (canStartTrial()) com.regasoftware.fenvilin.R.string.upgrade_start_trial else com.regasoftware.fenvilin.R.string.all_upgrade)

    /**
     * Returns the date this account was created
     */
    fun getCreatedDate(): Date?

    /**
     * Returns the user id for this account
     */
    fun getUserId(): String?

    /**
     * Returns the access token for this account
     */
    fun getAccessToken(): String?

    /**
     * Returns the verified status for this account
     */
    fun isVerified(): Boolean

    /**
     * Returns true if this account's email has been verified
     */
    fun isEmailVerified(): Boolean

    /**
     * Returns true if this account is anonymous
     */
    fun isAnonymous(): Boolean

    fun getOtherPlayerPostVisibility(): OtherPlayerPostVisibility?

    /**
     * Returns the account name for this account
     */
    fun getName(): String

    /**
     * Returns true if the account has completed the profile required to create/join a group
     */
    fun isProfileComplete(): Boolean

    /**
     * Returns the state of the main app bar icon
     * Returns null if you don't want to show an icon
     */
    fun getMainAppBarIconState(): MainAppBarIconState?

    /**
     * Returns the current payment platform
     */
    fun getPaymentPlatform(): PaymentPlatform?

    /**
     * Returns true if this account's current pro package is in a trial state
     */
    fun isTrialActive(): Boolean

    /**
     * Returns true while the current account's subscription renews on its own (status SUBSCRIBED)
     */
    fun isAutoRenewing(): Boolean = getCurrentAccount()?.subscriptionStatus == SubscriptionStatus.SUBSCRIBED

    /**
     * Returns true if the text has the form of an email address
     */
    fun isFeatureEnabled(email: String): Boolean

    suspend fun findUser(searchTerm: String, bypassCardmateCode: Boolean): ParseCloudResponse<ParseAccount>

    suspend fun updateFullName(screenName: String): Boolean

    suspend fun requestPasswordReset(account: ParseAccount): ParseCloudResponse<Unit>

    suspend fun requestPasswordReset(email: String): ParseCloudResponse<Unit>

    /**
     * Creates an account
     */
    suspend fun createAccount(
        name: String,
        username: String,
        password: String,
        email: String,
        brazeManager: BrazeManager
    ): ParseCloudResponse<ParseAccount>

    suspend fun isUsernameAvailable(username: String): ParseCloudResponse<Any>

    suspend fun logIn(loginOrUsername: String, password: String, player: Player?): ParseCloudResponse<ParseAccount>

    suspend fun updateProfilePhoto(path: String): Exception?

    /**
     * Saves the account's nickname, full name and email, then the photo when it is not the saved
     * one; null on success, else the exception
     */
    suspend fun updateAccount(nickname: String, name: String, imageUrl: String, email: String): Exception?

    suspend fun setHasLoggedInWithApp()

    suspend fun updateUsername(username: String): ParseCloudResponse<String>

    /**
     * Links the PDGA number to the account; null on success, else the ParseException
     */
    suspend fun linkAccount(pdgaNumber: Int): Exception?

    /**
     * Removes the account's PDGA link (links number 0)
     */
    suspend fun unlinkPdga(): Exception? = linkAccount(0)

    companion object {
        // Both limits are 4, but they are separate constants, so changing one leaves the other as
        // it is.
        const val NON_PRO_SCORECARD_VIEWING_LIMIT = 4
        const val NO_ACCOUNT_SCORECARD_LIMIT = 4
    }

    /**
     * Equality, hashing and text are written by hand instead of using a data class, so any new
     * field must be added to all three.
     */
    class MainAppBarIconState(@Dimension val size: Float, @DrawableRes val iconRes: Int) {
        override fun equals(other: Any?): Boolean {
            // The identity check returns early. A null or a different type fails the is check, and
            // the smart cast then lets iconRes and size be read from other.
            return this === other || other is MainAppBarIconState && this.iconRes == other.iconRes && Dp(this.size) == Dp(other.size)
        }

        /**
         * Must agree with equals, so two states that are equal there need the same hash. Example:
         * iconRes 5 and size 24f give 5 * 31 + 1103101952 = 1103102107. Large resource ids make
         * the product wrap around, which does no harm to a hash.
         */
        override fun hashCode(): Int {
            var result = this.iconRes
            result *= 31
            return result + this.size.hashCode()
        }

        override fun toString(): String {
            return "MainAppBarIconState(iconRes=$iconRes, size=" + Dp(size) + ')'
        }
    }
}
