/*
 * Keeps the signed-in Parse account consistent with the local main player and pushes local data to
 * it. syncAccount and validateAccount share one gate: a current account must exist and the main
 * player must belong to it, or the user is logged out. After that gate, each uploads the dirty
 * main player's images and then fetches the account and re-links the player. Uploading comes
 * before fetching, so image changes reach the server before the account is refreshed from it.
 * Parse errors are logged or turn into a logout, and none reach the caller.
 */
package com.fenvilin.android.data.account

import com.parse.ParseException
import com.parse.ParseUser
import com.parse.coroutines.suspendSave
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.parse.util.ParseFileExtensions
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.wearables.sync.WatchScorecardManager
import org.json.JSONObject
import timber.log.Timber

class AccountSyncHandlerImpl(
    private val playerRepository: PlayerRepository,
    private val courseListRepository: CourseListRepository,
    private val scorecardRepository: ScorecardRepository,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository,
    private val accountHandler: AccountHandler,
    private val watchScorecardManager: WatchScorecardManager,
    private val dataStoreRepository: DataStoreRepository
) : AccountSyncHandler {
    /**
     * Syncs only when an account exists and the loaded players are linked to it; otherwise the
     * account is logged out and nothing is uploaded.
     */
    override suspend fun syncAccount() {
        val account = ParseAccount.getCurrent()
        if (account == null) {
            Timber.e("No Account")
            return
        }

        // A missing main player and one tied to another account are treated the same: both log
        // out.
        val playerResult = playerRepository.getMainPlayer()
        if (playerResult == null) {
            accountHandler.logOut()
            return
        } else if (!playerResult.isCurrentAccount()) {
            accountHandler.logOut()
            return
        }

        uploadDirtyObjects()

        fetchAndUpdateAccount(account)

        // Watch sync starts even if the fetch failed, because fetchAndUpdateAccount catches its
        // own Parse errors.
        watchScorecardManager.startSync()
    }

    /**
     * Returns true only if every check passes and an account is still current after fetching, so a
     * logout during the fetch makes this return false.
     */
    override suspend fun validateAccount(): Boolean {
        val account = ParseAccount.getCurrent()
        if (account == null) {
            Timber.e("No account")
            return false
        }

        val playerResult = playerRepository.getMainPlayer()
        if (playerResult == null) {
            accountHandler.logOut()
            return false
        } else if (!playerResult.isCurrentAccount()) {
            accountHandler.logOut()
            return false
        }

        // Without a session token the account has no server session, so it is logged out before
        // any server calls.
        if (account.sessionToken == null) {
            accountHandler.logOut()
            return false
        }

        // saveEventually queues the save instead of waiting, so a missing connection does not stop
        // validation here.
        account.increment("runCount")
        account.saveEventually()

        uploadDirtyObjects()

        fetchAndUpdateAccount(account)

        return accountHandler.getCurrentAccount() != null
    }

    override suspend fun updateLeaderboardData() {
        // With no account, nothing is written.
        val user = accountHandler.getCurrentAccount() ?: return
        user.apply {
            put("discsSaved", discRepository.getAllDiscs())
            put("throwsMeasured", ralteRenRepository.getAllThrows())
            put("coursesPlayed", courseListRepository.getAllCourseIds())
            put("scorecardCount", scorecardRepository.getRoundCount())
        }
        // A failed save is ignored, but the values put above stay on the local user object.
        try {
            user.suspendSave()
        } catch (e: ParseException) {
        }
    }

    /**
     * Fetches the account, then links it to a local player. Errors are handled by code, and only
     * the two session codes log out.
     */
    suspend fun fetchAndUpdateAccount(account: ParseAccount) {
        Timber.e("Fetching and updating account")
        try {
            account.fetch<ParseAccount>()
            playerRepository.findAccountPlayer(account)
        } catch (parseException: ParseException) {
            when (parseException.code) {
                ParseException.CONNECTION_FAILED -> Timber.e("No connection to parse server")
                // Code 206 is a missing session: the account handler logs out and clears local data.
                206 -> {
                    Timber.w("Missing session error - logging out.")
                    accountHandler.logOut()
                }
                // Logs out the Parse user directly and marks the data store as logged out, rather
                // than going through accountHandler as the 206 branch does.
                ParseException.INVALID_SESSION_TOKEN -> {
                    Timber.w("Session error - logging out.")
                    ParseUser.logOut()
                    dataStoreRepository.setLoggedIn(false)
                }
                else -> {
                    Timber.e(parseException)
                }
            }
        }
    }

    suspend fun uploadDirtyObjects() {
        // Only a dirty player flagged as main is uploaded. If there is none, nothing happens.
        val player = playerRepository.getDirtyPlayers().firstOrNull { it.isMain } ?: return
        try {
            Timber.e("Dirty MAIN player upload!")
            val account = accountHandler.getCurrentAccount()
            if (account == null) {
                Timber.d("No account - this shouldn't happen.")
                return
            }
            // Both uploads read the same player.imageName; a null result clears the matching field
            // on the account.
            val imageFile = ParseFileExtensions.uploadImage(player.imageName)
            val thumbnailFile = ParseFileExtensions.uploadImageSafely(player.imageName)
            account.put(
                "image",
                imageFile ?: JSONObject.NULL
            ) // Get rid of the old image if it's null?
            account.put(
                "thumbnailImage",
                thumbnailFile ?: JSONObject.NULL
            ) // Get rid of the old image if it's null?
            account.save()
            // Dirty flags are cleared only after the save succeeds. If an exception is thrown,
            // they stay set, so the next sync tries the upload again.
            playerRepository.clearDirty()
        } catch (parseException: ParseException) {
            if (parseException.code == ParseException.CONNECTION_FAILED) {
                Timber.e("Connection to parse server failed")
            } else {
                Timber.d("Error uploading dirty main player: %s", parseException.message)
            }
        }
    }
}
