/*
 * Wraps the Parse current user (ParseAccount.getCurrent) to answer questions about entitlement,
 * roles, community settings and trials. It also runs sign-up, login, logout, profile edits and
 * password reset through Parse saves and cloud functions. The query methods read the cached
 * account again on every call and fall back to false, null, NO_ACCESS or an empty string when
 * nobody is signed in. Most suspending methods catch failures and report them as a
 * ParseCloudResponse.Error or a returned Exception instead of throwing. createAccount ends in
 * didCreate and logIn ends in didLogIn; both mark the datastore as logged in, send the mobile
 * setting through UserApi and push the user to Braze. logOut, and a login as a different user, go
 * through clearUserData to wipe local stores and the database.
 */
package com.fenvilin.android.data.account

import android.content.Context
import android.util.Patterns
import app.context.getApplicationInstance
import app.date.TrustedTimeHandler
import app.date.TrustedTimeSource
import app.util2.AppUpdateChecker
import braze.BrazeManager
import com.braze.Braze
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.parse.ParseException
import com.parse.ParseUser
import com.parse.coroutines.callCloudFunction
import com.parse.coroutines.suspendSave
import com.talsano.surveys.Talsano
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.parse.base.ParseCloudRequest
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.parse.util.ParseFileExtensions
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.room.AppDatabase
import io.intercom.android.sdk.Intercom
import java.time.LocalDate
import java.time.Month
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import org.joda.time.Duration
import org.joda.time.Instant
import org.json.JSONObject
import timber.log.Timber
import api.UserApi
import oc.SetMobileSettingsRequest

/**
 * The injected brazeManager is used by updateProfilePhoto and didLogIn. createAccount and
 * didCreate take their own BrazeManager parameter, which shadows this field inside those two
 * methods.
 */
class AccountHandlerImpl(
    private val appDatabase: AppDatabase,
    private val syncHandler: SyncHandler,
    private val brazeManager: BrazeManager,
    private val applicationVersionManager: AppUpdateChecker,
    private val trustedTimeHandler: TrustedTimeSource,
    private val userApi: UserApi,
    private val dataStoreRepository: DataStoreRepository
) : AccountHandler {

    /**
     * Returns the Parse current user only if it is a ParseAccount and null when signed out. Each
     * method below reads it again, so results follow logins and logouts at once.
     */
    override fun getCurrentAccount(): ParseAccount? {
        return ParseAccount.getCurrent()
    }

    override fun getPaymentPlatform(): PaymentPlatform? {
        val account = ParseAccount.getCurrent()
        return account?.paymentPlatform
    }

    override fun getUserId(): String? {
        return ParseAccount.getCurrent()?.objectId
    }

    /**
     * Returns the account's analyticsIdentifier field, or null when signed out.
     */
    override fun getAccessToken(): String? {
        return ParseAccount.getCurrent()?.analyticsIdentifier
    }

    /**
     * Returns cloudExpirationDate, the same field that canStartTrial and isTrialActive compare
     * against the clock.
     */
    override fun getCreatedDate(): Date? {
        return ParseAccount.getCurrent()?.cloudExpirationDate
    }

    /**
     * Only a positive pdgaNumber is returned. For example, 12345 returns 12345, while 0, a
     * negative value or a signed-out user returns null.
     */
    override fun getScorecardCount(): Int? {
        val account = ParseAccount.getCurrent()
        return if (account != null && account.getInt("pdgaNumber") > 0) {
            account.getInt("pdgaNumber")
        } else {
            null
        }
    }

    override fun isProAccount(): Boolean {
        val account = ParseAccount.getCurrent()
        // A missing account counts as not paid, so every pro-only branch elsewhere, such as the
        // icon choice, falls to the free case.
        return account?.isPaidAccount ?: false
    }

    override fun isLoggedIn(): Boolean {
        return getCurrentAccount() != null
    }

    /**
     * True only for a signed-in, non-paid account whose cloudExpirationDate is missing or lies
     * more than 90 days before now. For example, a date 100 days ago gives true and one 30 days
     * ago gives false. Paid accounts and no account always give false.
     */
    override fun canStartTrial(): Boolean {
        val account = ParseAccount.getCurrent()
        return if (account != null && !account.isPaidAccount) {
            // The Date() fallback only makes the value non-null. When the date is null, the first
            // operand of the next line already returns true, so the fallback never decides the
            // result.
            val expirationDate = account.cloudExpirationDate ?: Date()
            account.cloudExpirationDate == null || expirationDate.before(
                Instant.now()
                    .minus(Duration.standardDays(90)).toDate()
            )
        } else {
            false
        }
    }

    override fun isProfileComplete(): Boolean {
        val account = ParseAccount.getCurrent()
        // Reads the account's hasLoggedInWithApp flag, which setHasLoggedInWithApp sets on the
        // server after sign-up and login.
        return account?.hasLoggedInWithApp() ?: false
    }

    override fun isPendingDeletion(): Boolean {
        val account = ParseAccount.getCurrent()
        // Returns the account's hasHomeCourse flag, and false when signed out.
        return account?.hasHomeCourse() ?: false
    }

    override fun isAnonymous(): Boolean {
        // Both flags must match. A signed-out user has a null access flag and NO_ACCESS as launch
        // flag, so the result is false.
        return getCommunityAccessFlag() == CommunityAccessFlag.OPTED_IN
                && getCommunityLaunchFlag() == CommunityLaunchFlag.ALL_ACCESS
    }

    override fun getCommunityLaunchFlag(): CommunityLaunchFlag {
        val account = ParseAccount.getCurrent()
        // The communityLaunch feature flag is matched against each entry's parseName. A missing
        // flag, an unknown value or no account gives NO_ACCESS.
        return account?.featureFlags?.get("communityLaunch")
            ?.let { launchFlag -> CommunityLaunchFlag.entries.firstOrNull { it.parseName == launchFlag } }
            ?: CommunityLaunchFlag.NO_ACCESS
    }

    override fun getCommunityAccessFlag(): CommunityAccessFlag? {
        val account = ParseAccount.getCurrent()
        return account?.let {
            val accessFlag = it.getCommunitySettings()?.get("status")
            // The safe cast passes null to findByParseName when status is absent or not a String.
            // A signed-out user returns null without calling it.
            CommunityAccessFlag.findByParseName(accessFlag as? String)
        }
    }

    override fun getOtherPlayerPostVisibility(): OtherPlayerPostVisibility? {
        val account = ParseAccount.getCurrent()
        // A value that is not a String, or that matches no parseName, gives null just as a missing
        // setting does.
        return account?.getCommunitySettings()?.get("visibilityOnOthersFeedPosts")?.let { visibilityFlag ->
            if (visibilityFlag is String) {
                OtherPlayerPostVisibility.entries.firstOrNull { it.parseName == visibilityFlag }
            } else {
                null
            }
        }
    }

    override fun getCommunityProfileVisibility(): CommunityProfileVisibility? {
        val account = ParseAccount.getCurrent()
        return account?.getCommunitySettings()?.get("profileVisibility")?.let { profileVisFlag ->
            if (profileVisFlag is String) {
                CommunityProfileVisibility.entries.firstOrNull { it.parseName == profileVisFlag }
            } else {
                null
            }
        }
    }

    override fun isAllowed(eventListingId: String): Boolean {
        val account = ParseAccount.getCurrent()
        // Returns true as soon as one of the account's adminOfEvents maps holds the listing id as
        // any value. Otherwise, only the support or admin flags can grant access.
        if (account != null && account.adminOfEvents?.any { it.containsValue(eventListingId) } == true) return true

        val supportFlag = account?.isSupport == true
        return supportFlag || (account?.isAdmin() ?: false)
    }

    override fun isCommunityEnabled(): Boolean {
        val account = ParseAccount.getCurrent()
        // Any of the four non-empty admin or ambassador lists, or the admin or support flag, is
        // enough. The null-safe == true checks make a signed-out user return false.
        if ((account?.ambassadorOfCourses?.isNotEmpty() == true) || (account?.adminOfEvents?.isNotEmpty() == true) || (account?.adminOfLeagues?.isNotEmpty() == true)
            || (account?.adminOfLostDiscOrganizations?.isNotEmpty() == true) || account?.isAdmin() == true || account?.isSupport == true
        ) {
            return true
        }
        return false
    }

    override fun canViewScorecard(courseId: Int): Boolean {
        val account = ParseAccount.getCurrent()
        // Delegates to the account's isAmbassadorOfCourse for this course id and returns false
        // when signed out.
        return account?.isAmbassadorOfCourse(courseId) == true
    }

    override fun hasActiveSubscription(): Boolean {
        // Only checks sign-in, so any signed-in account counts whatever its subscriptionStatus.
        // isFeatureUnlocked depends on this.
        return getCurrentAccount() != null
    }

    override fun isFeatureEnabled(email: String): Boolean {
        // Patterns.EMAIL_ADDRESS must match the whole string, because matches() is used rather
        // than find(). An empty string gives false.
        val pattern = Patterns.EMAIL_ADDRESS
        return pattern.matcher(email).matches()
    }

    override fun isEmailVerified(): Boolean {
        val account = ParseAccount.getCurrent()
        return account?.let {
            // True only for a paid account whose subscriptionStatus is ONE_TIME_PURCHASE or NONE.
            // A paid account with any other status gives false.
            it.isPaidAccount && (it.subscriptionStatus == SubscriptionStatus.ONE_TIME_PURCHASE || it.subscriptionStatus == SubscriptionStatus.NONE)
        } ?: false
    }

    override fun isVerified(): Boolean {
        val isProAccount = isProAccount()
        if (!isProAccount) {
            // The trusted time client is created on the first call that needs it and then reused.
            // Paid accounts return false before this point, without asking for the time.
            val handler = trustedTimeHandler as TrustedTimeHandler
            if (handler.trustedTimeClient == null) {
                handler.initializeTrustedTimeClient()
            }
            val result = handler.trustedTimeClient
            // If the client is still null or yields no instant, the method falls through to false.
            // The device clock is never used as a substitute.
            val trustedDate = result?.computeCurrentInstant()
            if (trustedDate != null) {
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(trustedDate.toEpochMilli())
                val verificationMonth = Calendar.APRIL
                // Calendar.MONTH and Calendar.APRIL are both zero-based, so they compare directly.
                // The calendar uses the device time zone, so an instant near a month boundary can
                // land in a different month than in UTC.
                val dateMonth = calendar[Calendar.MONTH]
                return dateMonth == verificationMonth
            }
        }
        return false
    }

    /**
     * TRIALING counts even without a date. The isFreeTrial flag counts only while cloudExpirationDate
     * is after the device clock.
     */
    override fun isTrialActive(): Boolean {
        val account = ParseAccount.getCurrent()
        if (account != null) {
            val date = account.cloudExpirationDate
            // compareTo(Date()) > 0 requires the expiration to be strictly after the device clock,
            // so a trial expiring this very millisecond is no longer active.
            if ((date != null && date.compareTo(Date()) > 0 && account.isFreeTrial)
                || (account.subscriptionStatus == SubscriptionStatus.TRIALING)
            ) return true
        }
        return false
    }

    override fun getName(): String {
        // Returns an empty string both when signed out and when the account has no name.
        return getCurrentAccount()?.name ?: ""
    }

    override fun getSignInText(context: Context): String {
        return if (isLoggedIn()) {
            // Returns one of two string resources, chosen by isLoggedIn alone.
            context.getString(2131888849)
        } else {
            context.getString(2131888848)
        }
    }

    override fun isFeatureUnlocked(featureCapacity: Int): Boolean {
        // Signed-out users get capacities 0 to 3 and are refused 4 and above, so 3 gives true and
        // 4 gives false. Any signed-in user gets true for every value.
        if (!hasActiveSubscription()) return featureCapacity < 4

        return true
    }

    override fun getMainAppBarIconState(): AccountHandler.MainAppBarIconState {
        // Uses the device date in the default zone, so changing the device clock changes the icon.
        val now = LocalDate.now()
        val month = now.month
        val isJune = month == Month.JUNE
        val isRollingBuild = applicationVersionManager.isPreRelease()
        val iconResId = if (isProAccount()) {
            // Each tier has four icons. A pre-release build in June takes the first branch, so
            // both conditions together beat either one alone.
            when {
                isRollingBuild && isJune -> 2131231309
                isRollingBuild -> 2131231307
                isJune -> 2131231308
                else -> 2131231306
            }
        } else {
            when {
                isRollingBuild && isJune -> 2131231305
                isRollingBuild -> 2131231303
                isJune -> 2131231304
                else -> 2131231302
            }
        }
        // isPreRelease and isProAccount are called again instead of reusing the values above. The
        // size therefore reflects the state at this moment.
        val isRollingBuildForSize = applicationVersionManager.isPreRelease()
        val iconSize = if (isProAccount() && isRollingBuildForSize) {
            // Pro account, rolling build
            130
        } else if (isProAccount()) {
            // Pro account
            120
        } else if (isRollingBuildForSize) {
            // Free account, rolling build
            90
        } else {
            // Free account
            70
        }
        // The size is converted to Float, so 130 becomes 130.0f, and it is paired with the
        // resource id chosen above.
        return AccountHandler.MainAppBarIconState(iconSize.toFloat(), iconResId)
    }

    override suspend fun findUser(
        searchTerm: String,
        bypassCardmateCode: Boolean
    ): ParseCloudResponse<ParseAccount> {
        val request = FindFriendRequest(searchTerm.lowercase(Locale.US), bypassCardmateCode)
        // Any exception, including one from converting the result to ParseAccount, becomes an
        // Error rather than propagating.
        return try {
            val account = callCloudFunction<ParseAccount>(
                request.cloudFunctionName,
                request.buildParams()
            )
            ParseCloudResponse.Success(account)
        } catch (e: Exception) {
            ParseCloudResponse.Error(e)
        }
    }

    override suspend fun updateFullName(screenName: String): Boolean {
        // Returns false without any network call when signed out. fullName is changed in memory
        // before the save and is not reverted if the save fails.
        val account = getCurrentAccount() ?: return false
        account.fullName = screenName
        return try {
            account.suspendSave()
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun requestPasswordReset(account: ParseAccount): ParseCloudResponse<Unit> {
        try {
            // Identifies the user by objectId. The overload below sends an email instead.
            val response = callCloudFunction<HashMap<*, *>>(
                "requestPasswordReset",
                mapOf(
                    "userId" to account.objectId
                )
            )
            // Only an explicit isSuccess of true gives Success. Only ParseException is caught;
            // other errors propagate to the caller.
            return if (response["isSuccess"] as Boolean) {
                ParseCloudResponse.Success(Unit)
            } else {
                ParseCloudResponse.Error()
            }
        } catch (exception: ParseException) {
            return ParseCloudResponse.Error(exception = exception)
        }
    }

    override suspend fun createAccount(
        name: String,
        username: String,
        password: String,
        email: String,
        brazeManager: BrazeManager
    ): ParseCloudResponse<ParseAccount> {
        val account = ParseAccount()
        // The username is lowercased with Locale.US so the result does not depend on the device
        // language. The email here and the search term in findUser use Locale.US as well.
        account.username = username.lowercase(Locale.US)
        account.setPassword(password)
        account.email = email.lowercase(Locale.US)
        account.name = name
        return try {
            // signUp creates the user on the server and makes it the current user. didCreate and
            // the player update run only after it succeeds.
            account.signUp()
            didCreate(account, brazeManager)
            // Reuses the local player if there is one, else creates one, and marks it as main. The
            // player keeps the username as typed, so "Alex" is stored there while the account gets
            // "alex".
            var player: Player? = appDatabase.playerDao().getLocalPlayers()
            if (player == null) player = Player()

            player.name = name
            player.username = username
            player.isMain = true
            appDatabase.playerDao().updatePlayer(player)
            ParseCloudResponse.Success(account)
        } catch (e: ParseException) {
            Timber.e("Error signing up the user: %s", e.localizedMessage)
            e.printStackTrace()
            ParseCloudResponse.Error(exception = e)
        }
    }

    override suspend fun requestPasswordReset(email: String): ParseCloudResponse<Unit> {
        try {
            // The email is sent exactly as given, unlike createAccount, which lowercases it.
            val response = callCloudFunction<HashMap<*, *>>(
                "requestPasswordReset",
                mapOf(
                    "email" to email
                )
            )
            return if (response["isSuccess"] as Boolean) {
                ParseCloudResponse.Success(Unit)
            } else {
                ParseCloudResponse.Error()
            }
        } catch (exception: ParseException) {
            return ParseCloudResponse.Error(exception = exception)
        }
    }

    override suspend fun isUsernameAvailable(username: String): ParseCloudResponse<Any> {
        return try {
            // The raw cloud result is passed through untouched, so the caller must interpret its
            // shape.
            val response = callCloudFunction<Any>(
                "isUsernameAvailable",
                mapOf(
                    "username" to username
                )
            )
            ParseCloudResponse.Success(response)
        } catch (exception: Exception) {
            ParseCloudResponse.Error(exception = exception)
        }
    }

    override suspend fun logIn(
        loginOrUsername: String,
        password: String,
        player: Player?
    ): ParseCloudResponse<ParseAccount> {
        val request = LogInRequest(loginOrUsername, password)
        try {
            val response =
                callCloudFunction<Map<*, *>>(
                    LogInRequest.FUNCTION_NAME,
                    request.buildParams()
                )
            // The cloud function returns a session token, and become() makes its user current. A
            // token that is missing or not a String, or a user that is not a ParseAccount, gives
            // Error with no exception.
            val account = when (val sessionToken = response["sessionToken"]) {
                is String -> ParseUser.become(sessionToken) as? ParseAccount
                else -> null
            } ?: return ParseCloudResponse.Error()
            // Local data is wiped only when the stored player was linked to a different Parse
            // user. It runs before didLogIn, so the logged-in flag that didLogIn sets is not
            // cleared afterwards.
            if (player?.parseUserId != null && account.objectId != player.parseUserId) {
                clearUserData()
            }
            didLogIn(account)
            return ParseCloudResponse.Success(account)
        } catch (exception: Exception) {
            // Every failure, including one from become() or clearUserData, is recorded in
            // Crashlytics before being returned as Error.
            FirebaseCrashlytics.getInstance().recordException(exception)
            return ParseCloudResponse.Error(exception = exception)
        }
    }

    /**
     * Makes the owner of the session token the current account; false when the server refuses it.
     */
    override suspend fun signIn(jwt: String): Boolean {
        return try {
            // become() blocks on the network, so it runs on the IO dispatcher. A user that is not
            // a ParseAccount also gives false.
            withContext(Dispatchers.IO) { ParseUser.become(jwt) } is ParseAccount
        } catch (e: ParseException) {
            false
        }
    }

    override suspend fun logOut() {
        // The Parse session ends first, then local data is wiped, Intercom logs out, and a sync is
        // triggered last.
        ParseUser.logOut()
        clearUserData()
        Intercom.client().logout()
        syncHandler.handleSync()
    }

    override suspend fun updateProfilePhoto(path: String): Exception? {
        // A null result means success. It is also returned when signed out, in which case nothing
        // is uploaded.
        val account = getCurrentAccount() ?: return null
        // The current files are captured so that the in-memory fields can be restored if the
        // upload fails.
        val currentParseImage = account.getParseFile("image")
        val currentParseImageThumbnail =
            account.getParseFile("thumbnailImage")
        try {
            // If the file cannot be created, the field is set to JSONObject.NULL, which clears the
            // image on save. The thumbnail works the same way.
            val imageFile = ParseFileExtensions.createParseFile(path)
            if (imageFile == null) {
                account.put("image", JSONObject.NULL)
            } else {
                account.put("image", imageFile)
            }
            val imageThumbnailFile = ParseFileExtensions.createThumbnail(path)
            if (imageThumbnailFile == null) {
                account.put("thumbnailImage", JSONObject.NULL)
            } else {
                account.put("thumbnailImage", imageThumbnailFile)
            }
            account.suspendSave()
            // The account is fetched again so that the local copy carries the saved files' server
            // state. The Braze attribute is set only after both calls succeed.
            account.fetch<ParseAccount>()
            brazeManager.setUserAttribute(true, "profile_photo")
        } catch (exception: ParseException) {
            // Restores only the in-memory fields; nothing is saved again. Only ParseException is
            // caught.
            if (currentParseImage == null) {
                account.put("image", JSONObject.NULL)
            } else {
                account.put("image", currentParseImage);
            }
            if (currentParseImageThumbnail == null) {
                account.put("thumbnailImage", JSONObject.NULL)
            } else {
                account.put("thumbnailImage", currentParseImageThumbnail);
            }
            return exception
        }
        return null
    }

    /**
     * The fields change in memory before saving and stay changed if the save fails. A photo that is
     * not the account's saved image URL goes through updateProfilePhoto.
     */
    override suspend fun updateAccount(nickname: String, name: String, imageUrl: String, email: String): Exception? {
        val account = getCurrentAccount() ?: return null
        account.name = nickname
        account.fullName = name
        account.email = email
        try {
            account.suspendSave()
        } catch (e: ParseException) {
            return e
        }
        // The photo step runs only for a non-blank path that differs from the saved image URL, and
        // its result becomes this method's result.
        return if (imageUrl.isBlank() || imageUrl == account.getParseFile("image")?.url) null else updateProfilePhoto(imageUrl)
    }

    override suspend fun setHasLoggedInWithApp() {
        // Goes through UserApi rather than Parse, and nothing here catches its exceptions. They
        // reach createAccount and logIn through didCreate and didLogIn.
        userApi.setMobileSettings(
            request = SetMobileSettingsRequest(
                settings = mapOf(
                    "has_logged_in_with_app" to JsonPrimitive(true)
                )
            )
        )
    }

    /**
     * Wipes five DataStore groups, the account data in Room, then user preferences, and finally
     * resets the Talsano state. It is called from logOut and from logIn when the user changes.
     */
    suspend fun clearUserData() {
        // Clear the user data stores
        dataStoreRepository.clearSessionData()
        dataStoreRepository.clearAccountPreferences()
        dataStoreRepository.clearSyncPreferences()
        dataStoreRepository.clearCachePreferences()
        dataStoreRepository.clearOnboardingData()
        appDatabase.deleteAccountData()

        dataStoreRepository.clearUserPreferences()

        // Reset the Talsano SDK's stored user and targeting state
        Talsano.reset()
    }

    suspend fun didCreate(account: ParseAccount, brazeManager: BrazeManager) {
        // Links the existing local player to the new account's objectId and username. With no
        // local player, this step is skipped.
        val localPlayer = appDatabase.playerDao().getLocalPlayers()
        localPlayer?.let { p ->
            appDatabase.playerDao().setPlayerNames(p.id, account.objectId, account.username)
        }
        dataStoreRepository.setLoggedIn(true)
        setHasLoggedInWithApp()
        BrazeManagerImpl.setBrazeUserFromAccount(account)
        brazeManager.setUserAttribute(account.name, "nickname")

        val email = account.email
        // The email is set directly on the Braze current user; if Braze has no current user, the
        // call is skipped.
        Braze.getInstance(getApplicationInstance().applicationContext).currentUser?.setEmail(email)
        brazeManager.setUserAttribute(true, "has_logged_in_with_app")
        brazeManager.logEvent(BrazeEvent.account_create)
    }

    suspend fun didLogIn(account: ParseAccount) {
        // saveEventually queues the loginCount increment without waiting, so a failed save does
        // not block the login.
        account.increment("loginCount")
        account.saveEventually()
        // Session data is cleared before the logged-in flag is set, so the new session starts with
        // no leftover session values.
        dataStoreRepository.clearSessionData()
        dataStoreRepository.setLoggedIn(true)
        setHasLoggedInWithApp()
        brazeManager.setUserAttribute(true, "has_logged_in_with_app")
        BrazeManagerImpl.setBrazeUserFromAccount(account)
    }

    /**
     * Holds the credentials for the logInToAccount cloud function; buildParams maps them to its
     * two keys.
     */
    data class LogInRequest(
        private val usernameOrEmail: String,
        private val password: String
    ) : ParseCloudRequest {

        fun buildParams(): Map<String, Any> {
            return mapOf(
                USERNAME_OR_EMAIL_KEY to usernameOrEmail,
                PASSWORD_KEY to password
            )
        }

        companion object {
            const val USERNAME_OR_EMAIL_KEY = "usernameOrEmail"
            const val PASSWORD_KEY = "password"
            const val FUNCTION_NAME = "logInToAccount"
        }
    }

    class FindFriendRequest(
        private val searchTerm: String,
        private val bypassCardmateCode: Boolean
    ) : ParseCloudRequest {

        /**
         * Exposes the private FUNCTION_NAME so that findUser can call the function without seeing
         * the companion constants.
         */
        val cloudFunctionName: String = FUNCTION_NAME

        fun buildParams(): Map<String, Any> {
            return mapOf(
                SEARCH_TERM_KEY to searchTerm,
                BYPASS_CARDMATE_CODE_KEY to bypassCardmateCode
            )
        }

        companion object {
            private const val SEARCH_TERM_KEY = "searchTerm"
            private const val BYPASS_CARDMATE_CODE_KEY = "bypassCardmateCode"
            private const val FUNCTION_NAME = "findFriend"
        }
    }

    override suspend fun updateUsername(username: String): ParseCloudResponse<String> {
        val params = hashMapOf<String, Any?>("username" to username)
        return try {
            val result = callCloudFunction<HashMap<String, Any?>>(UPDATE_USERNAME, params)
            // The change count comes back as text. If the key is missing, toString on null gives
            // the string "null".
            ParseCloudResponse.Success(result["usernameChangeCount"].toString())
        } catch (parseException: ParseException) {
            // A ParseException without a message gives an empty message string, and the exception
            // is kept.
            ParseCloudResponse.Error(parseException.message.orEmpty(), parseException)
        }
    }

    /**
     * The account is fetched again after the cloud call; a ParseException is returned, not thrown.
     */
    override suspend fun linkAccount(pdgaNumber: Int): Exception? {
        return try {
            callCloudFunction<Any?>("linkToPdgaNumber", hashMapOf<String, Any?>("pdgaNumber" to pdgaNumber))
            // The account is fetched again so that fields read elsewhere, such as pdgaNumber in
            // getScorecardCount, match the server.
            getCurrentAccount()?.fetch<ParseAccount>()
            null
        } catch (e: ParseException) {
            e
        }
    }

    companion object {
        /**
         * The cloud function name that updateUsername calls.
         */
        const val UPDATE_USERNAME = "updateUsername"
    }
}
