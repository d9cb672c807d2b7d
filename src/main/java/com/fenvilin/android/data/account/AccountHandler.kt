package com.fenvilin.android.data.account

import android.content.Context

import androidx.annotation.Dimension
import androidx.annotation.DrawableRes

import com.fenvilin.android.data.player.Player

import h1.f_2

import java.io.Serializable
import java.util.Date

import marketing.BrazeManager

 /**
  * Most account changes return Resource<Unit, AccountException> instead of throwing. signIn and
  * link report only success or failure as a Boolean.
  */
 interface AccountHandler {

    val communityLaunchFlag: CommunityLaunchFlag
    val communityAccessFlag: CommunityAccessFlag
    val isCommunityEnabled: Boolean
    val communityProfileVisibility: CommunityProfileVisibility

    /**
     * Null is a valid value here, so callers must handle it before comparing counts.
     */
    val scorecardCount: Int?

    /**
     * Defines whether this account can view the requested number of scorecards
     */
    fun canViewScorecard(count: Int): Boolean

    /**
     * Returns whether this account has the provided permission or not
     */
    fun isAllowed(permission: String): Boolean
    fun isCurrentUser(userId: String): Boolean
    fun isFeatureUnlocked(feature: Int): Boolean

    /**
     * Returns whether this account has an active subscription
     */
    val hasActiveSubscription: Boolean

    val isPro: Boolean

    /**
     * Returns whether this account is pending deletion
     */
    val isPendingDeletion: Boolean

    /**
     * Log into an account given a JWT token.
     */
    suspend fun signIn(jwt: String): Boolean

    /**
     * Log out of an account
     * @return Empty result if successful else return an account exception
     */
    suspend fun logout2(): Resource<Unit, AccountException>

    /**
     * Changes the current email for this account
     * @return Empty result if successful else return an account exception
     */
    suspend fun updateEmail(email: String): Resource<Unit, AccountException>

    /**
     * Changes the current password for this account
     * @return Empty result if successful else return an account exception
     */
    suspend fun changePassword(password: String): Resource<Unit, AccountException>

    /**
     * Set the given notification preference's value to [value].
     * @return Empty result if successful else return an account exception
     */
    suspend fun setNotificationsEnabled(notification: String, value: Boolean): Resource<Unit, AccountException>

    /**
     * Returns true if this account is logged in, otherwise false
     */
    fun isLoggedIn(): Boolean

    /**
     * Return the current logged in account
     */
    fun getCurrentAccount(): ParseAccount

    /**
     * Returns the sign in text for this account
     */
    fun getSignInText(context: Context): String

    /**
     * Returns the date this account was created
     */
    fun getCreatedDate(): Date

    /**
     * Returns the user id for this account
     */
    fun getUserId(): String

    /**
     * Returns the access token for this account
     */
    fun getAccessToken(): String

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
    val isAnonymous: Boolean

    val otherPlayerPostVisibility: OtherPlayerPostVisibility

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

    suspend fun getAccountData(objectId: String): Serializable?

    /**
     * Links the provided [playerId] to the provided [parseId]
     * @param playerId: The player id to link to
     * @param parseId: The parse id to link to
     * @param player: The player adding the parse id
     */
    suspend fun link(playerId: String, parseId: String, player: Player): Boolean

    /**
     * Returns the current payment platform
     */
    val PAYMENT_PLATFORM: PaymentPlatform

    /**
     * Refreshes this account
     */
    suspend fun refresh(): Resource<Unit, AccountException>

    /**
     * Returns true if this account's current pro package is in a trial state
     */
    val isTrialActive: Boolean

    /**
     * Saves the provided account model
     */
    suspend fun save(account: ParseAccount): Resource<Unit, AccountException>

    /**
     * Creates an account
     */
    suspend fun create(
        email: String,
        password: String,
        firstname: String,
        lastname: String,
        listener: BrazeManager
    ): Resource<Unit, AccountException>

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
            return this === other || other is MainAppBarIconState && this.iconRes == other.iconRes && f_2.a(this.size, other.size)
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
            return "MainAppBarIconState(iconRes=$iconRes, size=" + f_2.b(size) + ')'
        }
    }
}
