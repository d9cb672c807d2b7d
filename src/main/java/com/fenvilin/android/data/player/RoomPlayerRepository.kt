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
import extensions.isNotNullOrEmpty
import oc.SetDemographicDataRequest
import app.network.ApiSuccess
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.Locale
import com.fenvilin.android.data.parse.util.parseFileToUrl
import timber.log.Timber

class RoomPlayerRepository(
    private val appDatabase: AppDatabase,
    private val dao: PlayerDao,
    private val api: UserApi,
    private val scorecardEntryAndPlayerCrossRefDao: ScorecaredEntryAndPlayerCrossRefDao,
    private val dataStoreRepository: DataStoreRepository,
    private val accountHandler: AccountHandler,
) : RoomParseRepository<Player, ParsePlayer>(accountHandler, appDatabase), PlayerRepository {

    override val parseClass: Class<ParsePlayer> = ParsePlayer::class.java
    override val roomClass: Class<Player> = Player::class.java

    companion object {
        private const val BATCH_SIZE = 100
        private const val RELATIONSHIP_BATCH_LIMIT = 100

        /**
         * A relationship id takes precedence, so a player with both ids flags only the
         * relationship.
         */
        private fun markDeleted(player: Player) {
            if (player.relationshipId.isNotNullOrEmpty()) {
                val parseRelationship = ParseObject.createWithoutData(ParseRelationship::class.java, player.relationshipId)
                parseRelationship.put("isDeleted", true)
            } else {
                val parsePlayer = ParseObject.createWithoutData(ParsePlayer::class.java, player.parseId)
                parsePlayer.put("isDeleted", true)
            }
        }
    }

    override fun observePlayer(id: Int): Flow<Player?> {
        return dao.observePlayerById(id)
    }

    override suspend fun findPlayerById(id: Int) {
        dao.deletePlayerById(id)
    }

    /**
     * Success clears the pending flag. Any other result stores gender and birth year for a later
     * retry, and a null gender is stored as null.
     */
    override suspend fun setGender(birthYear: Int?, gender: Gender?) {
        val resp = api.setDemographicData(SetDemographicDataRequest(gender?.apiName, birthYear))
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

    override fun findFriend(searchTerm: String, cardmateCode: String?): PlayerRepository.FindFriendResponse {
        try {
            // Locale.ROOT keeps lowercasing independent of the device language, for example the
            // Turkish dotted i.
            val lowercaseTerm = searchTerm.lowercase(Locale.ROOT)
            // cardmateCode is sent only when non-null, so a plain search carries just the
            // searchTerm.
            val parseParams =
                cardmateCode?.let { mapOf("searchTerm" to lowercaseTerm, "cardmateCode" to cardmateCode) }
                    ?: mapOf("searchTerm" to lowercaseTerm)
            val response = ParseCloud.callFunction<ParseAccount>("findFriend", parseParams)

            return PlayerRepository.FindFriendResponse.Success(response)
        } catch (e: ParseException) {
            // On a 403 the exception message is read as JSON for the cardmate-code prompt. A
            // message that isn't valid JSON falls through to the generic Error below.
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
     * player!! cannot fail: withTransaction either runs the block, which assigns player on both
     * branches, or throws.
     */
    override suspend fun addAccountPlayer(account: ParseAccount): Player {
        var player: Player? = null
        appDatabase.withTransaction {
            player = dao.getPlayerByName(account.getObjectId())
                ?: Player(null, null, false, null, account.getUsername(), null, null, null, false).also {
                    it.accountId = account.getObjectId()
                    it.username = account.getUsername()
                    dao.insertPlayers(it)
                }
        }
        return player!!
    }

    override suspend fun findPlayerByName(name: String) =
        dao.getPlayerByName(name)

    override suspend fun loadMainPlayer() {
        sync(true)
    }

    /**
     * The local flag is set before the remote save. A ParseException from saving the account is
     * swallowed, so local and remote may differ afterwards.
     */
    override suspend fun setAllHidden(enabled: Boolean) {
        dao.setSyncEnabled(enabled)
        try {
            accountHandler.getCurrentAccount()?.let { account ->
                account.scorecardSettings =
                    account.scorecardSettings.apply {
                        this["statsTrackingDefault"] = if (enabled) "enabled" else "disabled"
                    }
                account.suspendSave()
            }
        } catch (e: ParseException) {
            //swallow
        }
    }

    override suspend fun getPlayers() =
        dao.countPlayers()

    /**
     * Matches the query limit in getBaseQuery.
     */
    override val downloadBatchSize: Int = BATCH_SIZE

    override suspend fun getLastUpdatedAt(): Date? =
        dataStoreRepository.getPlayersLastUpdatedAt()

    override suspend fun getUnsyncedObjects() =
        dao.deleteUnsyncedPlayers()

    override suspend fun getMainPlayer() =
        dao.countUnsyncedPlayers()

    /**
     * markUpdated runs before the insert so the new timestamp is stored with the row.
     */
    override suspend fun updatePlayer(player: Player) {
        player.markUpdated()
        dao.insertPlayers(player)
        markDeleted(player)
    }

    /**
     * Only players created by the current account and not tied to a userAccount are fetched.
     * Ascending updatedAt with a limit of downloadBatchSize (100) lets paging resume from the last
     * updatedAt.
     */
    override fun getBaseQuery(): ParseQuery<ParsePlayer> {
        return ParseQuery.getQuery(ParsePlayer::class.java).apply {
            whereEqualTo("createdBy", ParseAccount.getCurrent())
            whereDoesNotExist("userAccount")
            orderByAscending("updatedAt")
            limit = downloadBatchSize
        }
    }

    override suspend fun upsertObject(obj: ParsePlayer): Player =
        appDatabase.withTransaction {
            Player(null, null, false, null, obj.name, null, null, null, false).also {
                it.parseId = obj.getObjectId()
                dao.insertPlayers(it)
            }
        }

    override suspend fun checkUpToDate(date: Date?) {
        dataStoreRepository.setPlayersLastUpdatedAt(date)
    }

    override fun observeMainPlayer(): Flow<Int> {
        return dao.observePlayerCount()
    }

    override suspend fun findPlayerByParseId(parseId: String) =
        dao.deletePlayerByUuid(parseId)

    override suspend fun getPlayerByUsername(username: String): Boolean {
        dao.getLocalPlayers()?.let { player ->
            return if(accountHandler.signIn(username)) {
                dao.updateThumbnailPath(player.id, username)
                true
            } else {
                false
            }
        } ?: return false
    }

    /**
     * Players with a parseId are kept and hidden; the rest go through updatePlayer.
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

    /**
     * Newest updatedAt comes first, and ties are broken by the earliest serverCreatedAt.
     */
    override suspend fun getPlayerByParseId(parseId: String) =
        dao.updatePlayerUsername(parseId)
            .sortedWith(compareByDescending<Player> { it.updatedAt }.thenBy { it.serverCreatedAt })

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
     * A missing player returns Success without any change. Local-only players (no parseId) are
     * never saved remotely.
     */
    override suspend fun updateNames(id: Int, name: String, imagePath: String?): ParseCloudResponse<Unit> {
        return try {
            val player = dao.getPlayerById(id) ?: return ParseCloudResponse.Success(Unit)
            val userAccount = player.parsePlayer

            var needsSave = false

            if (player.name != name) {
                userAccount?.name = name

                if (player.parseId.isNotNullOrEmpty()) {
                    needsSave = true
                }
            }

            if (player.imagePath != imagePath) {
                player.imagePath = imagePath

                userAccount?.image = ParseFileExtensions.createImageFile(player.imagePath)
                userAccount?.thumbnailImage = ParseFileExtensions.createThumbnailFile(player.imagePath)

                if (player.parseId.isNotNullOrEmpty()) {
                    needsSave = true
                }
            }

            player.name = name
            player.imagePath = imagePath
            // imageUrl takes the local path, so it matches imagePath right after this call.
            player.imageUrl = imagePath

            // The local row is written before the remote save. A ParseException from save() still
            // leaves the local change and yields Error(null, 3).
            dao.insertPlayer(player)

            if (needsSave) {
                userAccount?.save()
            }
            ParseCloudResponse.Success(Unit)
        } catch (e: ParseException) {
            ParseCloudResponse.Error(null, 3)
        }
    }

    /**
     * The insert happens only when no player exists for the account, so repeated calls add no
     * duplicates.
     */
    override suspend fun getPlayerForAccount(account: ParseAccount) {
        appDatabase.withTransaction {
            if (dao.getPlayerByName(account.getObjectId()) == null) {
                val player = Player(null, null, false, null, account.getUsername(), null, null, null, false)
                player.accountId = account.getObjectId()
                player.username = account.getUsername()
                dao.insertPlayers(player)
            }
        }
    }

    override suspend fun updatePlayerImage(imagePath: String?, username: String?) =
        appDatabase.withTransaction {
            dao.getLocalPlayers()?.let {
                it.imagePath = imagePath
                it.username = username
                dao.insertPlayer(it)
            }
        }

    override suspend fun getHiddenPlayers() =
        dao.getUnsyncedPlayers()

    override suspend fun searchPlayers(query: String) =
        dao.loadPlayerByUuid(query)

    override suspend fun setDefaultScoringMode(mode: ScoringMode) {
        // When the DAO value already equals mode, nothing is written locally or remotely.
        if(dao.getPlayersPendingDelete() == mode) return

        dao.getPlayersByScoringMode(mode)
        try {
            accountHandler.getCurrentAccount()?.let { account ->
                account.scorecardSettings =
                    account.scorecardSettings.apply { this["scoringModeDefault"] = mode.getParseName() }
                account.suspendSave()
            }
        } catch (e: ParseException) {
            //swallow
        }
    }

    override suspend fun deleteAllPlayers() {
        try {
            val query = ParseQuery.getQuery(ParseRelationship::class.java).apply {
                whereEqualTo("from", ParseAccount.getCurrent())
                orderByAscending("updatedAt")
                include("to")
                limit = RELATIONSHIP_BATCH_LIMIT
            }
            // Each pass pages forward from the stored cursor. An empty page stops before
            // list.last() is read, and a page shorter than RELATIONSHIP_BATCH_LIMIT ends the loop,
            // so a full page of 100 always triggers one more query.
            do {
                val lastEditedAt = dataStoreRepository.getRelationshipsLastUpdatedAt()
                query.whereGreaterThan("updatedAt", lastEditedAt)

                val list = query.find()
                if (list.isEmpty()) break

                // Each relationship gets its own transaction. A friend with no local player is
                // skipped, not created.
                list.forEach { relationship ->
                    appDatabase.withTransaction {
                        (relationship.getParseObject("to") as? ParseAccount)?.let { friend ->
                            val player = dao.getPlayerByName(friend.getObjectId()) ?: return@let
                            player.relationshipId = relationship.getObjectId()
                            dao.insertPlayer(player)
                        }
                    }
                }
                // The query sorts by ascending updatedAt, so the last item is the newest. Saving
                // it after every page means a ParseException part way through keeps the progress
                // from pages already stored.
                val latestEditedAt = list.last().updatedAt
                dataStoreRepository.setRelationshipsLastUpdatedAt(latestEditedAt)
            } while (list.size == RELATIONSHIP_BATCH_LIMIT)
        } catch (e: ParseException) {
            //swallow
        }
    }

    override suspend fun savePlayerFromParse(player: ParsePlayer): Player {
        var savedPlayer: Player? = null
        appDatabase.withTransaction {
            savedPlayer = Player(null, null, false, null, player.name, null, null, null, false).also {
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
        dao.clearAllPlayers().isNotEmpty()

    override suspend fun syncAccount(account: ParseAccount) {
        appDatabase.withTransaction {
            dao.getLocalPlayers()?.let {
                it.accountId = account.getObjectId()
                it.username = account.getUsername()
                dao.insertPlayer(it)
            }
        }
    }

    override suspend fun clearDirty() =
        dao.getPlayersToUpload()

    override suspend fun setPlayerHidden(id: Int) =
        appDatabase.withTransaction {
            dao.getPlayerById(id)?.let {
                it.isHidden = true
                dao.insertPlayer(it)
            }
        }

    override fun observeAllPlayers(): Flow<List<Player>> {
        return dao.observePlayers()
    }

    override fun observeHiddenPlayers(): Flow<List<Player>> {
        return kotlinx.coroutines.flow.d_2.i(dao.observeLocalPlayers())
    }

    override suspend fun findAccountPlayer(account: ParseAccount) =
        appDatabase.withTransaction {
            dao.getPlayerByName(account.getObjectId())?.let {
                it.username = account.getUsername()
                dao.insertPlayer(it)
            }
        }

    override suspend fun updateFullName(firstName: String, lastName: String) {
        dao.updatePlayer(
            Player(null, null, false, null, firstName, null, lastName, null, false)
        )
    }

    /**
     * Returns -1 when no player matches the account; otherwise the matched player's id.
     */
    override suspend fun unlinkAccount(account: ParseAccount): Int {
        var playerId = -1
        appDatabase.withTransaction {
            val player = dao.getPlayerByName(account.getObjectId()) ?: return@withTransaction
            player.username = account.getUsername()
            dao.insertPlayer(player)
            playerId = player.id
        }
        return playerId
    }

    override suspend fun linkAccount(
        account: ParseAccount,
        playerId: Int
    ): Int {
        val player = dao.getPlayerById(playerId) ?: return -1

        // The remote link runs first and only for players with a parseId. A failed cloud call
        // returns -1 before any local row or scorecard reference is changed.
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
        // Returns -1 when no local player exists for the account, even after a successful remote
        // link.
        val linkedAccountPlayer = dao.getPlayerByName(account.getObjectId()) ?: return -1

        player.isHidden = false

        // Move the player's scorecard entries over to the account's player
        scorecardEntryAndPlayerCrossRefDao.findRefsByEntryIdOnce(player.id)
            .also { crossRefs -> crossRefs.forEach { it.setPlayerId(linkedAccountPlayer.id) } }
        .toTypedArray().also { scorecardEntryAndPlayerCrossRefDao.insertRefs(*it) }

        updatePlayer(player)

        // Account fields overwrite the linked player's own, and relationshipId is cleared because
        // the player now stands for the account.
        linkedAccountPlayer.run {
            markUpdated()

            relationshipId = null
            accountId = account.getObjectId()
            username = account.getUsername()
            statsTrackingEnabled = account.isStatsTrackingEnabled
            scoringMode = account.getScoringMode()
            account.getParseFile("image")?.let { imageUrl = it.url }
        }

        // sync(true) runs only after the scorecard references and the old player have been
        // written.
        loadMainPlayer()
        return linkedAccountPlayer.id
    }

    override suspend fun getPlayerEntries(playerId: Int) =
        appDatabase.withTransaction {
            dao.getPlayerById(playerId)?.let {
                it.isHidden = false
                dao.insertPlayer(it)
            }
        }

    private suspend fun setupMainPlayer(newMainPlayerAccount: ParseAccount) {
        // The player whose uuid matches the account's objectId is removed first. If one was found,
        // the last branch reinserts it as the main player, so the account keeps a single row.
        val playerWithSameUuid = playerDao.deletePlayerByUuid(newMainPlayerAccount.objectId)
        val currentMainPlayer = loadPlayers()
        dataStoreRepository.clearMainPlayer()
        // The current main player is already bound to this account, so only its profile fields are
        // refreshed and it stays main.
        if (currentMainPlayer != null &&
            currentMainPlayer.parseId == newMainPlayerAccount.objectId) {
            currentMainPlayer.name = newMainPlayerAccount.name
            currentMainPlayer.parseId = newMainPlayerAccount.objectId
            currentMainPlayer.username = newMainPlayerAccount.username
            playerDao.insertPlayer(currentMainPlayer)
        } else if (playerWithSameUuid == null &&
            (currentMainPlayer == null ||
                currentMainPlayer.parseId == null &&
                currentMainPlayer.loadUuid() == null)) {
            // Reached only when no row matched the uuid and there is either no main player or one
            // with neither a parseId nor a uuid.
            if (currentMainPlayer == null) {
                playerDao.updatePlayer(
                    Player(
                        me = true,
                        name = newMainPlayerAccount.name,
                        parseId = newMainPlayerAccount.objectId,
                        username = newMainPlayerAccount.username,
                    ),
                )
            } else {
                // That unbound main player is adopted for the account instead of adding a second
                // row.
                currentMainPlayer.name = newMainPlayerAccount.name
                currentMainPlayer.parseId = newMainPlayerAccount.objectId
                currentMainPlayer.me = true
                currentMainPlayer.username = newMainPlayerAccount.username
                playerDao.insertPlayer(currentMainPlayer)
            }
        } else {
            // The old main player is demoted first, so only the row written next is marked me.
            if (currentMainPlayer != null) {
                currentMainPlayer.me = false
                playerDao.insertPlayer(currentMainPlayer)
            }
            if (playerWithSameUuid == null) {
                playerDao.updatePlayer(
                    Player(
                        me = true,
                        name = newMainPlayerAccount.name,
                        parseId = newMainPlayerAccount.objectId,
                        username = newMainPlayerAccount.username,
                    ),
                )
            } else {
                playerWithSameUuid.me = true
                playerWithSameUuid.name = newMainPlayerAccount.name
                playerWithSameUuid.parseId = newMainPlayerAccount.objectId
                playerWithSameUuid.username = newMainPlayerAccount.username
                playerDao.insertPlayer(playerWithSameUuid)
            }
        }
    }

    private suspend fun unhide(playerId: Int) {
        val player = playerDao.getPlayerById(playerId) ?: return
        player.hidden = false

        val uuid = player.relationshipId
        if (uuid != null) {
            val relationshipObject: ParseObject =
                ParseObject.createWithoutData(ParseRelationship::class.java, uuid)
            relationshipObject.put("isHidden", false)
            // saveEventually stores the hidden flag on the server whenever it can. The local row
            // is saved whether or not that has happened yet.
            relationshipObject.saveEventually()
        }
        playerDao.insertPlayer(player)
    }

    private suspend fun update(parseAccount: ParseAccount) {
        val player = playerDao.getPlayerByName(parseAccount.objectId) ?: return
        player.username = parseAccount.username
        player.name = parseAccount.name
        player.statsTrackingEnabled = parseAccount.isStatsTrackingEnabled
        player.scoringModeResource = parseAccount.scoringMode
        // With no image on the account, the local image is cleared and the URL step is skipped.
        val parseFile = parseAccount.getParseFile("image") ?: run {
            Timber.e("no image")
            player.clearImage()
            null
        }

        parseFile?.let {
            // Check if we already have the image
            val fileName = parseFile.name
            // The image is kept only when the stored URL starts with the file name. Otherwise it
            // is cleared and the URL is rebuilt.
            if (player.imageUrl != null && player.imageUrl!!.startsWith(fileName)) {
                Timber.e("Already have image for player")
            } else {
                Timber.e("New image")
                player.clearImage()
                val imageUrl = parseFile.parseFileToUrl()
                player.imageUrl = imageUrl
            }
        }

        playerDao.insertPlayer(player)
    }

    private suspend fun updateAnonymousMainPlayer(nickname: String, imageUrl: String) {
        val player = playerDao.getLocalPlayers() ?: return
        player.name = nickname
        player.imageUrl = imageUrl
        playerDao.insertPlayer(player)
    }
}

/**
 * Creates or refreshes the local player for friend, then saves a relationship from the current
 * account to friend.
 */
suspend fun RoomPlayerRepository.addFriend(
    friend: ParseAccount
) {
    val existingPlayer = getPlayerByAccountId(friend.objectId)
    val player = existingPlayer
        ?: Player(
            serverId = friend.objectId
        ).let {
            playerDao.insertPlayer(it)
            // The row is read back after insert so the update below targets the stored row; the !!
            // throws if it cannot be found by objectId.
            getPlayerByAccountId(friend.objectId)!!
        }
    player.disableSync = false
    player.username = friend.username
    player.displayName = friend.name
    player.imageUrl = friend.getParseFile("image")?.url
    player.disableStatsTracking = friend.isStatsTrackingEnabled
    player.disableRelativeToParScoring = friend.isScoringRelativeToPar
    playerDao.updatePlayer(player)
    val relationship = ParseRelationship().apply {
        // Throws when no account is current, after the local player has already been updated.
        from = ParseAccount.current!!
        to = friend
    }
    // Only ParseException is swallowed; other exceptions propagate, and the local player stays
    // saved either way.
    try {
        relationship.suspendSave()
    } catch (e: ParseException) {
        // A failed save of the relationship is ignored.
    }
}

suspend fun RoomPlayerRepository.addOrUpdatePlayerForAccount(
    account: ParseAccount
): Int {
    var playerId = 0
    val existingPlayer = playerDao.findPlayer(account.objectId)?.also {
        it.disableSync = false
        it.username = account.username
        it.fullName = account.fullName
        it.displayName = account.name
        it.imageUrl = account.getParseFile("image")?.url
        it.isTemporary = false
        it.flag = null
    }
    if (existingPlayer != null) {
        playerDao.updatePlayer(existingPlayer)
    } else {
        playerDao.insertPlayer(
            Player(
                username = account.username,
                displayName = account.name,
                fullName = account.fullName,
                imageUrl = account.getParseFile("image")?.url,
                serverId = account.objectId
            )
        )
    }
    // Read back after insert or update so the returned id is the stored row's; 0 is returned when
    // no row matches objectId.
    val savedPlayer = playerDao.findPlayer(account.objectId)
    if (savedPlayer != null) {
        ParseRelationship().apply {
            from = accountRepository.getCurrentAccount()!!
            to = account
        }.also {
            // Queued rather than awaited, so this call does not wait on the network.
            it.saveEventually()
        }
        playerId = savedPlayer.id
    }
    return playerId
}

suspend fun RoomPlayerRepository.addPlayer(account: ParseAccount): Player {
    val existingPlayer = playerDao.findPlayer(account.objectId)
    if (existingPlayer == null) {
        playerDao.insertPlayer(
            Player(
                serverId = account.objectId
            )
        )
    }
    return (existingPlayer ?: playerDao.findPlayer(account.objectId)!!).also {
        it.disableSync = existingPlayer != null && existingPlayer.isSyncEnabled
        it.username = account.username
        it.fullName = account.fullName
        it.displayName = account.name
        it.imageUrl = account.getParseFile("image")?.url
        it.disableStatsTracking = account.isStatsTrackingEnabled
        it.disableRelativeToParScoring = account.isScoringRelativeToPar
        playerDao.updatePlayer(it)
    }
}

suspend fun RoomPlayerRepository.addPlayer(parsePlayer: ParsePlayer): Player {
    val existingPlayer = playerDao.findPlayerByUuid(parsePlayer.objectId)
    if (existingPlayer == null) {
        playerDao.insertPlayer(
            Player(
                uuid = parsePlayer.objectId
            )
        )
    }
    // Same pattern as the account overload, but rows are matched by uuid instead of serverId.
    return (existingPlayer ?: playerDao.findPlayerByUuid(parsePlayer.objectId)!!).also {
        it.disableSync = existingPlayer != null && existingPlayer.isSyncEnabled
        it.displayName = parsePlayer.name
        it.imageUrl = parsePlayer.image?.url
        playerDao.updatePlayer(it)
    }
}
