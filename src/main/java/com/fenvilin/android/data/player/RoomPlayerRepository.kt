/*
 * Keeps the device's local Room table of players in step with the Parse backend. Most reads and
 * writes go straight to the PlayerDao. Changes that must reach the server are made in one of three
 * ways: by saving the current ParseAccount's scorecard settings, by calling cloud functions such
 * as findFriend and linkPlayerToAccount, or by setting the isDirty flag for the inherited sync.
 * Multi-step local edits run inside appDatabase.withTransaction, so a player row is read and
 * rewritten as one unit. Two download positions are stored in DataStoreRepository: the players'
 * last-updated date and the relationships' last-updated date.
 */
package com.fenvilin.android.data.player

import androidx.room.withTransaction
import api.UserApi
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.suspendSave
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.gender.Gender
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.parse.util.ParseFileExtensions
import com.fenvilin.android.data.player.relationship.ParseRelationship
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.RoomParseRepository
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import oc.SetDemographicDataRequest
import app.network.ApiSuccess
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.util.Date
import java.util.Locale
import timber.log.Timber

class RoomPlayerRepository(
    private val appDatabase: AppDatabase,
    private val dao: PlayerDao,
    private val api: UserApi,
    private val scorecardEntryAndPlayerCrossRefDao: ScorecaredEntryAndPlayerCrossRefDao,
    private val dataStoreRepository: DataStoreRepository,
    private val accountHandler: AccountHandler,
) : RoomParseRepository<Player, ParsePlayer>(accountHandler, appDatabase), PlayerRepository {

    /**
     * These are the concrete classes for the Parse side and the Room side of the generic base
     * type; Kotlin erases the type arguments at runtime, so the base class cannot recover them by
     * itself.
     */
    override val parseClass: Class<ParsePlayer> = ParsePlayer::class.java
    override val roomClass: Class<Player> = Player::class.java

    companion object {
        /**
         * This is the page size for the player download: it is exposed through downloadBatchSize
         * and applied as the query limit in getBaseQuery.
         */
        private const val BATCH_SIZE = 100
        /**
         * This is the page size for relationship pages in deleteAllPlayers. A page holding exactly
         * this many rows makes the loop fetch another: with 100, a page of 100 repeats the loop
         * and a page of 99 stops it.
         */
        private const val RELATIONSHIP_BATCH_LIMIT = 100

        /**
         * Picks the relationship object when the player has a non-empty parseRelationshipId, and
         * otherwise the ParsePlayer named by parseId. It then sets isDeleted on a reference built
         * with createWithoutData, which needs only the objectId.
         */
        private fun markDeleted(player: Player) {
            if (player.parseRelationshipId.isNotNullOrEmpty()) {
                val parseRelationship = ParseObject.createWithoutData(ParseRelationship::class.java, player.parseRelationshipId)
                parseRelationship.put("isDeleted", true)
            } else {
                val parsePlayer = ParseObject.createWithoutData(ParsePlayer::class.java, player.parseId)
                parsePlayer.put("isDeleted", true)
            }
        }
    }

    /**
     * The flow comes from Room, so it emits again whenever that player row changes, and it emits
     * null once the row is gone.
     */
    override fun observePlayer(id: Int): Flow<Player?> {
        return dao.observePlayerById(id)
    }

    override suspend fun findPlayerById(id: Int) = dao.getPlayerById(id)

    /**
     * On ApiSuccess only the pending flag is cleared. On any other response, the gender's apiName
     * and the birth year are stored with the pending flag set to true; a null gender is stored as
     * a null name.
     */
    override suspend fun setGender(birthYear: Int?, gender: Gender?) {
        val resp = api.setDemographicData(SetDemographicDataRequest(birthYear, gender?.apiName))
        if (resp is ApiSuccess) {
            dataStoreRepository.setDemographicsPendingSync(false)
        } else {
            dataStoreRepository.setPendingGender(gender?.apiName)
            dataStoreRepository.setPendingBirthYear(birthYear)
            dataStoreRepository.setDemographicsPendingSync(true)
        }
    }

    override suspend fun loadPlayers(): Player? {
        return dao.getLocalPlayers()
    }

    /**
     * This is a blocking call with no suspend modifier, so callers must keep it off the main
     * thread. The term is lowercased with Locale.ROOT so the same input gives the same key on
     * every device locale; for example, "ALI" becomes "ali" even under a Turkish locale.
     */
    override fun findFriend(searchTerm: String, cardmateCode: String?): PlayerRepository.FindFriendResponse {
        try {
            val lowercaseTerm = searchTerm.lowercase(Locale.ROOT)
            // The cardmateCode key is sent only when a code is given. A null code yields a map
            // holding searchTerm alone.
            val parseParams =
                cardmateCode?.let { mapOf("searchTerm" to lowercaseTerm, "cardmateCode" to cardmateCode) }
                    ?: mapOf("searchTerm" to lowercaseTerm)
            val response = ParseCloud.callFunction<ParseAccount>("findFriend", parseParams)

            return PlayerRepository.FindFriendResponse.Success(response)
        } catch (e: ParseException) {
            // On a 403, the exception message is parsed as JSON into the cardmate-code response.
            // If that JSON is malformed, the catch falls through and the caller gets the plain
            // Error instead.
            if (e.code == 403) {
                try {
                    val message = Gson().fromJson(
                        e.message,
                        PlayerRepository.CardmateCodeRequiredResponse::class.java
                    )
                    return PlayerRepository.FindFriendResponse.CardmateCodeRequired(message)
                } catch (e: JsonSyntaxException) {
                    // swallow
                }
            }
            return PlayerRepository.FindFriendResponse.Error(e)
        }
    }

    /**
     * The lookup passes the account's objectId to getPlayerByName. When no row is found, a new
     * player named after the username is inserted. The elvis expression always assigns a non-null
     * player inside the transaction, so the !! holds whenever the transaction returns normally.
     */
    override suspend fun addAccountPlayer(account: ParseAccount): Player {
        var player: Player? = null
        appDatabase.withTransaction {
            player = dao.getPlayerByName(account.getObjectId())
                ?: Player(name = account.getUsername()).also {
                    it.parseUserId = account.getObjectId()
                    it.username = account.getUsername()
                    dao.insertPlayers(it)
                }
        }
        return player!!
    }

    override suspend fun findPlayerByName(name: String) =
        dao.getPlayerByName(name)

    /**
     * Logs the account in through the account handler, then makes its player the device's main
     * player; a refusal comes back as the failure, with the server's message.
     */
    override suspend fun logInModernPlayer(loginOrUsername: String, password: String): Result<Player> =
        when (val response = accountHandler.logIn(loginOrUsername, password, getMainPlayer())) {
            is ParseCloudResponse.Success -> {
                // The !! relies on setupMainPlayer having left a row for dao.getLocalPlayers to
                // return.
                setupMainPlayer(response.data)
                Result.success(dao.getLocalPlayers()!!)
            }
            is ParseCloudResponse.Error -> Result.failure(response.exception ?: Exception(response.errorMessage))
        }

    /**
     * Decides which local row becomes the main player for a newly logged-in account. The result of
     * dao.deletePlayerByUuid, called with the account's objectId, is kept as the other row already
     * tied to that account, if any.
     */
    internal suspend fun setupMainPlayer(newMainPlayerAccount: ParseAccount) {
        val playerWithSameUuid = dao.deletePlayerByUuid(newMainPlayerAccount.objectId)
        val currentMainPlayer = loadPlayers()
        // First case: the current main player already belongs to this account, so only its name
        // and username are refreshed, and it stays main.
        if (currentMainPlayer != null &&
            currentMainPlayer.parseUserId == newMainPlayerAccount.objectId) {
            currentMainPlayer.name = newMainPlayerAccount.name
            currentMainPlayer.parseUserId = newMainPlayerAccount.objectId
            currentMainPlayer.username = newMainPlayerAccount.username
            dao.insertPlayer(currentMainPlayer)
        } else if (playerWithSameUuid == null &&
            (currentMainPlayer == null ||
                currentMainPlayer.parseUserId == null &&
                currentMainPlayer.parseId == null)) {
            if (currentMainPlayer == null) {
                dao.updatePlayer(
                    Player(
                        isMain = true,
                        name = newMainPlayerAccount.name,
                        parseUserId = newMainPlayerAccount.objectId,
                        username = newMainPlayerAccount.username,
                    ),
                )
            } else {
                currentMainPlayer.name = newMainPlayerAccount.name
                currentMainPlayer.parseUserId = newMainPlayerAccount.objectId
                currentMainPlayer.isMain = true
                currentMainPlayer.username = newMainPlayerAccount.username
                dao.insertPlayer(currentMainPlayer)
            }
        } else {
            if (currentMainPlayer != null) {
                currentMainPlayer.isMain = false
                dao.insertPlayer(currentMainPlayer)
            }
            if (playerWithSameUuid == null) {
                dao.updatePlayer(
                    Player(
                        isMain = true,
                        name = newMainPlayerAccount.name,
                        parseUserId = newMainPlayerAccount.objectId,
                        username = newMainPlayerAccount.username,
                    ),
                )
            } else {
                playerWithSameUuid.isMain = true
                playerWithSameUuid.name = newMainPlayerAccount.name
                playerWithSameUuid.parseUserId = newMainPlayerAccount.objectId
                playerWithSameUuid.username = newMainPlayerAccount.username
                dao.insertPlayer(playerWithSameUuid)
            }
        }
    }

    /**
     * Runs the inherited sync with true. linkAccount calls this after rewriting rows, so the
     * freshly changed data goes through sync straight away.
     */
    override suspend fun loadMainPlayer() {
        sync(true)
    }

    override suspend fun setAllHidden(enabled: Boolean) {
        // The local flag is written before the remote save, so a ParseException from suspendSave
        // leaves the local change in place. The error is dropped silently.
        dao.setSyncEnabled(enabled)
        try {
            accountHandler.getCurrentAccount()?.let { account ->
                account.setScorecardSettings(
                    account.scorecardSettings.apply {
                        // The account's settings map stores the flag as the string "enabled" or
                        // "disabled", not as a Boolean.
                        this["statsTrackingDefault"] = if (enabled) "enabled" else "disabled"
                    })
                account.suspendSave()
            }
        } catch (e: ParseException) {
            //swallow
        }
    }

    override suspend fun getAllPlayers() =
        dao.getAllPlayers()

    override val downloadBatchSize: Int = BATCH_SIZE

    override suspend fun getLastUpdatedAt(): Date? =
        dataStoreRepository.getPlayersLastUpdatedAt()

    override suspend fun getUnsyncedObjects() =
        dao.deleteUnsyncedPlayers()

    override suspend fun getMainPlayer() =
        dao.countUnsyncedPlayers()

    /**
     * The player is marked dirty before the insert, so the change is uploaded on the next sync.
     */
    override suspend fun updatePlayer(player: Player) {
        player.isDirty = true
        dao.insertPlayers(player)
        markDeleted(player)
    }

    /**
     * Selects players created by the current account that are not tied to a user account. Results
     * come oldest update first, one batch of downloadBatchSize at a time.
     */
    override fun getBaseQuery(): ParseQuery<ParsePlayer> {
        return ParseQuery.getQuery(ParsePlayer::class.java).apply {
            whereEqualTo("createdBy", ParseAccount.getCurrent())
            whereDoesNotExist("userAccount")
            orderByAscending("updatedAt")
            limit = downloadBatchSize
        }
    }

    /**
     * Only the name and objectId are carried over from the Parse object into a new local row; the
     * insert runs inside a transaction.
     */
    override suspend fun upsertObject(obj: ParsePlayer): Player =
        appDatabase.withTransaction {
            Player(name = obj.name).also {
                it.parseId = obj.getObjectId()
                dao.insertPlayers(it)
            }
        }

    /**
     * Stores the date that getLastUpdatedAt hands back later.
     */
    override suspend fun checkUpToDate(date: Date) {
        dataStoreRepository.setPlayersLastUpdatedAt(date)
    }

    /**
     * Emits the first row flagged isMain. The result is null when the table is empty or no row is
     * flagged.
     */
    override fun observeMainPlayer(): Flow<Player?> {
        return dao.observePlayers().map { players -> players.firstOrNull { it.isMain } }
    }

    override suspend fun findPlayerByParseId(parseId: String) =
        dao.deletePlayerByUuid(parseId)

    /**
     * Loads every player and scans them in memory; the first exact, case-sensitive username match
     * wins.
     */
    override suspend fun getPlayerByUsername(username: String): Player? =
        dao.getAllPlayers().firstOrNull { it.username == username }

    /**
     * A player with a parseId is kept and only flagged hidden. A player that exists only locally
     * goes through updatePlayer instead. Both paths run in one transaction.
     */
    suspend fun hideOrDelete(player: Player) {
        appDatabase.withTransaction {
            if (player.parseId.isNotNullOrEmpty()) {
                player.isHidden = true
                dao.insertPlayer(player)
            } else {
                updatePlayer(player)
            }
        }
    }

    override suspend fun getPlayerByParseId(parseId: String) =
        dao.updatePlayerUsername(parseId).firstOrNull()

    /**
     * An unknown id returns without doing anything.
     */
    override suspend fun deletePlayer(id: Int) {
        val player = dao.getPlayerById(id) ?: return
        updatePlayer(player)
        markDeleted(player)
    }

    override suspend fun markSynced(item: Player, uuid: String) {
        dao.updatePlayerName(item.id, uuid)
    }

    override suspend fun updateUsername(id: Int, username: String) {
        dao.updatePlayerName(id, username)
    }

    /**
     * A missing player counts as Success, and nothing is changed. A remote save is requested only
     * when a changed field belongs to a player with a parseId. For example, renaming a player with
     * no parseId writes only the local row.
     */
    override suspend fun updateNames(id: Int, name: String, imagePath: String?): ParseCloudResponse<Unit> {
        return try {
            val player = dao.getPlayerById(id) ?: return ParseCloudResponse.Success(Unit)
            val userAccount = player.toParseObject()

            var needsSave = false

            if (player.name != name) {
                userAccount?.name = name

                if (player.parseId.isNotNullOrEmpty()) {
                    needsSave = true
                }
            }

            // A changed image path is uploaded twice: once in full through uploadImage and once as
            // a thumbnail through uploadImageSafely. Either call can throw a ParseException, which
            // is caught below before the local row is written.
            if (player.imageName != imagePath) {
                player.imageName = imagePath

                userAccount?.image = ParseFileExtensions.uploadImage(player.imageName)
                userAccount?.thumbnailImage = ParseFileExtensions.uploadImageSafely(player.imageName)

                if (player.parseId.isNotNullOrEmpty()) {
                    needsSave = true
                }
            }

            player.name = name
            player.imageName = imagePath
            // The image URL takes the local path, so it matches imageName right after this call.
            player.parseImageUrl = imagePath

            // The local row is written before the remote save. A ParseException from save() still
            // leaves the local change and yields an Error holding the exception.
            dao.insertPlayer(player)

            if (needsSave) {
                userAccount?.save()
            }
            ParseCloudResponse.Success(Unit)
        } catch (e: ParseException) {
            ParseCloudResponse.Error(exception = e)
        }
    }

    /**
     * Creates the account's row inside the transaction if it is missing. The row is then read
     * again afterwards, so the returned player is null only if that second lookup finds nothing.
     */
    override suspend fun getPlayerForAccount(account: ParseAccount): Player? {
        appDatabase.withTransaction {
            if (dao.getPlayerByName(account.getObjectId()) == null) {
                val player = Player(name = account.getUsername())
                player.parseUserId = account.getObjectId()
                player.username = account.getUsername()
                dao.insertPlayers(player)
            }
        }
        return dao.getPlayerByName(account.getObjectId())
    }

    /**
     * Changes only the row returned by dao.getLocalPlayers; when that query finds no row, nothing
     * is written.
     */
    override suspend fun updatePlayerImage(imagePath: String?, username: String?) {
        appDatabase.withTransaction {
            dao.getLocalPlayers()?.let {
                it.imageName = imagePath
                it.username = username
                dao.insertPlayer(it)
            }
        }
    }

    override suspend fun getHiddenPlayers() =
        dao.getUnsyncedPlayers()

    override suspend fun searchPlayers(query: String) =
        dao.loadPlayerByUuid(query)

    /**
     * Returns early when the value returned by dao.getPlayersPendingDelete already equals the
     * mode. Otherwise the local change is made first, and then mode.parseName is saved under
     * scoringModeDefault on the account. A ParseException from that save is ignored.
     */
    override suspend fun setDefaultScoringMode(mode: ScoringMode) {
        if(dao.getPlayersPendingDelete() == mode) return

        dao.getPlayersByScoringMode(mode)
        try {
            accountHandler.getCurrentAccount()?.let { account ->
                account.setScorecardSettings(
                    account.scorecardSettings.apply { this["scoringModeDefault"] = mode.parseName })
                account.suspendSave()
            }
        } catch (e: ParseException) {
            //swallow
        }
    }

    /**
     * Downloads the current account's relationships page by page, with the "to" account included.
     * Each matched local player gets the relationship's objectId as its parseRelationshipId. Any
     * ParseException ends the loop quietly.
     */
    override suspend fun deleteAllPlayers() {
        try {
            val query = ParseQuery.getQuery(ParseRelationship::class.java).apply {
                whereEqualTo("from", ParseAccount.getCurrent())
                orderByAscending("updatedAt")
                include("to")
                limit = RELATIONSHIP_BATCH_LIMIT
            }
            do {
                // The lower bound is read fresh from DataStore on each pass. Reapplying
                // whereGreaterThan to the same key replaces the previous bound, so each page
                // starts after the last one saved.
                val lastEditedAt = dataStoreRepository.getRelationshipsLastUpdatedAt()
                query.whereGreaterThan("updatedAt", lastEditedAt)

                val list = query.find()
                if (list.isEmpty()) break

                // Each relationship gets its own transaction. Rows whose "to" object is not a
                // ParseAccount, or whose account has no local player, are skipped.
                list.forEach { relationship ->
                    appDatabase.withTransaction {
                        (relationship.getParseObject("to") as? ParseAccount)?.let { friend ->
                            val player = dao.getPlayerByName(friend.getObjectId()) ?: return@let
                            player.parseRelationshipId = relationship.getObjectId()
                            dao.insertPlayer(player)
                        }
                    }
                }
                // Because the query sorts by updatedAt ascending, the last item holds the newest
                // timestamp. For example, a page of 100 stores its last date and loops, while a
                // page of 40 stores its last date and stops.
                val latestEditedAt = list.last().updatedAt
                dataStoreRepository.setRelationshipsLastUpdatedAt(latestEditedAt)
            } while (list.size == RELATIONSHIP_BATCH_LIMIT)
        } catch (e: ParseException) {
            //swallow
        }
    }

    /**
     * Works like upsertObject, but returns the inserted row through a captured variable. The !!
     * holds because the block always assigns it.
     */
    override suspend fun savePlayerFromParse(player: ParsePlayer): Player {
        var savedPlayer: Player? = null
        appDatabase.withTransaction {
            savedPlayer = Player(name = player.name).also {
                it.parseId = player.getObjectId()
                dao.insertPlayers(it)
            }
        }
        return savedPlayer!!
    }

    override suspend fun getDirtyPlayers() =
        dao.clearAllPlayers()

    override suspend fun getLinkedPlayers() =
        dao.findDuplicatePlayers()

    override suspend fun getDefaultPlayer() =
        dao.getLocalPlayers()

    /**
     * Attaches the account's id and username to the row returned by dao.getLocalPlayers; nothing
     * is written when no such row exists.
     */
    override suspend fun syncAccount(account: ParseAccount) {
        appDatabase.withTransaction {
            dao.getLocalPlayers()?.let {
                it.parseUserId = account.getObjectId()
                it.username = account.getUsername()
                dao.insertPlayer(it)
            }
        }
    }

    override suspend fun clearDirty() =
        dao.getPlayersToUpload()

    /**
     * An unknown id is ignored. Otherwise the row is flagged hidden and rewritten inside a
     * transaction.
     */
    override suspend fun setPlayerHidden(id: Int) {
        appDatabase.withTransaction {
            dao.getPlayerById(id)?.let {
                it.isHidden = true
                dao.insertPlayer(it)
            }
        }
    }

    override fun observeAllPlayers(): Flow<List<Player>> {
        return dao.observePlayers()
    }

    /**
     * distinctUntilChanged drops an emission when the list equals the previous one, so a table
     * write that leaves these rows the same does not notify collectors.
     */
    override fun observeHiddenPlayers(): Flow<List<Player>> {
        return dao.observeLocalPlayers().distinctUntilChanged()
    }

    /**
     * Refreshes the stored username of the account's player from the account. It returns that
     * player, or null when no row holds the account's objectId.
     */
    override suspend fun findAccountPlayer(account: ParseAccount) =
        appDatabase.withTransaction {
            dao.getPlayerByName(account.getObjectId())?.also {
                it.username = account.getUsername()
                dao.insertPlayer(it)
            }
        }

    override suspend fun updateFullName(id: String, fullName: String) {
        dao.deletePlayerByUuid(id)?.let {
            it.fullName = fullName
            dao.updatePlayer(it)
        }
    }

    /**
     * Clears the account link from the row and returns that row's id, or -1 when no row holds the
     * account's objectId.
     */
    override suspend fun unlinkAccount(account: ParseAccount): Int {
        var playerId = -1
        appDatabase.withTransaction {
            val player = dao.getPlayerByName(account.getObjectId()) ?: return@withTransaction
            player.parseUserId = null
            player.username = null
            dao.insertPlayer(player)
            playerId = player.id
        }
        return playerId
    }

    /**
     * Returns -1 in three cases: the player is missing, the cloud call fails, or the account has
     * no local row. Otherwise the player's scorecard entries move to the account's row, the player
     * goes through updatePlayer, the account row takes the account's settings, and sync runs.
     */
    override suspend fun linkAccount(
        account: ParseAccount,
        playerId: Int
    ): Int {
        val player = dao.getPlayerById(playerId) ?: return -1

        // Only a player already on the server needs the cloud call. After it succeeds, the
        // relationship download runs again so the parseRelationshipId values reflect the new link.
        if(player.parseId.isNotNullOrEmpty()) {
            val map: MutableMap<String, Any?> = HashMap()
            map["playerId"] = player.parseId
            map["toUserId"] = account.getObjectId()

            try {
                ParseCloud.callFunction<Void>("linkPlayerToAccount", map)
                deleteAllPlayers()
            } catch (e: ParseException) {
                return -1
            }
        }
        val linkedAccountPlayer = dao.getPlayerByName(account.getObjectId()) ?: return -1

        player.isHidden = false

        // Move the player's scorecard entries over to the account's player
        scorecardEntryAndPlayerCrossRefDao.getRefsByPlayerId(player.id)
            .also { crossRefs -> crossRefs.forEach { it.playerId = linkedAccountPlayer.id } }
        .toTypedArray().also { scorecardEntryAndPlayerCrossRefDao.insertRefs(*it) }

        updatePlayer(player)

        // The account row is marked dirty so sync uploads it. Its relationship id is cleared, and
        // its stats and scoring defaults and image URL are copied from the account. The image URL
        // changes only when the account has an image file.
        linkedAccountPlayer.run {
            isDirty = true

            parseRelationshipId = null
            parseUserId = account.getObjectId()
            username = account.getUsername()
            statsTrackingDefault = account.isStatsTrackingEnabled
            scoringModeDefault = account.scoringMode
            account.getParseFile("image")?.let { parseImageUrl = it.url }
            dao.insertPlayer(this)
        }

        // Running sync here makes both rewritten rows reach the server before the id is returned.
        loadMainPlayer()
        return linkedAccountPlayer.id
    }

    /**
     * Looks up each linked entry one at a time. References whose entry lookup returns null are
     * dropped from the result.
     */
    override suspend fun getPlayerEntries(playerId: Int): List<ScorecardEntry> =
        scorecardEntryAndPlayerCrossRefDao.getRefsByPlayerId(playerId)
            .mapNotNull { appDatabase.scorecardEntryDao().getById(it.scorecardEntryId) }
}
