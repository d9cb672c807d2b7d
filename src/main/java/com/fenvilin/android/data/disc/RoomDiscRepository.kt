/*
 * Keeps the local Room table of discs in step with Parse disc objects created by the current
 * account. The base class is given the Parse query, the batch size and the stored last-update date
 * from here. upsertObject turns each Parse object into an insert, update or delete of the matching
 * row. onSyncFinished pushes local rows back to Parse, one save per disc. Every delete path
 * removes the disc's throws, its image file and its row, in that order, and then hands any Parse
 * ids to markDeleted.
 */
package com.fenvilin.android.data.disc

import androidx.room.withTransaction
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.suspendSave
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import com.fenvilin.android.data.disc.manufactuer.ParseDiscManufacturer
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.RoomParseRepository
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Date

class RoomDiscRepository(
    private val appDatabase: AppDatabase,
    private val accountHandler: AccountHandler,
    private val dao: DiscDao,
    private val ralteRenRepository: RalteRenRepository,
    private val dataStoreRepository: DataStoreRepository,
) : DiscRepository, RoomParseRepository<Disc, ParseDisc>(accountHandler, appDatabase) {

    override val parseClass = ParseDisc::class.java
    override val roomClass = Disc::class.java
    override val downloadBatchSize = 100

    override fun getBatchSize(): Int = downloadBatchSize
    override suspend fun getLastUpdatedAt(): Date? {
        return dataStoreRepository.getDiscsLastUpdatedAt()
    }

    override fun getBaseQuery(): ParseQuery<ParseDisc> =
        ParseQuery.getQuery(parseClass)
            .apply {
                // The query fetches only discs created by the current account, ordered by
                // ascending updatedAt, with at most downloadBatchSize (100) results per query.
                whereEqualTo("createdBy", accountHandler.getCurrentAccount())
                orderByAscending("updatedAt")
                limit = downloadBatchSize
            }

    /**
     * Stores the given date as the discs' last update time, which is the value getLastUpdatedAt
     * returns afterwards.
     */
    override suspend fun checkUpToDate(date: Date) {
        dataStoreRepository.setDiscsLastUpdatedAt(date)
    }

    override suspend fun markSynced(entity: Disc, objectId: String) {
        val existingDisc = entity
        dao.updateDiscName(existingDisc.id, objectId)
    }

    override fun observeDiscDetails(id: Int): Flow<DiscDataWrapper?> {
        return dao.observeDiscDetails(id)
    }

    override suspend fun getAllDiscIds() {
        onSyncFinished()
    }

    override suspend fun onSyncFinished() {
        // Without an active subscription nothing is uploaded and no dirty flag changes.
        if (!accountHandler.hasActiveSubscription()) return
        val dirtyDiscs = dao.getDiscList()
        try {
            dirtyDiscs
                .forEach {
                    // Each Parse object is built from the stored parseId without a fetch, filled
                    // from the row and saved. The row is marked clean only after its own save
                    // returns, so discs saved before a ParseException stay clean.
                    ParseObject.createWithoutData(ParseDisc::class.java, it.parseId).also { disc ->
                        disc.mapFromParse(it)
                    }.suspendSave()
                    dao.markDiscClean(it.id)
                }
        } catch (e: ParseException) {
            // The remaining discs stay dirty.
        }
    }

    override suspend fun getDiscCount() {
        sync(true)
    }

    override suspend fun getAllDiscs(): List<Disc> = dao.getAllDiscs()

    override fun observeAllDiscs() = dao.observeAllDiscs()

    override suspend fun getDiscsWithThrows(): List<DiscDataWrapper> {
        return dao.getDiscsWithThrows()
    }

    override fun insertDisc(disc: Disc): Long = dao.insertDisc(disc)

    override suspend fun deleteDisc(disc: Disc) {
        // Throws go first, then the image file, then the row. deleteDiscFile updates the row just
        // before it is deleted.
        ralteRenRepository.deleteThrowsForDisc(disc.id)
        deleteDiscFile(disc)
        dao.deleteDiscs(arrayOf(disc))
        // Only a disc that has a parseId is passed to markDeleted.
        disc.parseId?.let { markDeleted(listOf(it)) }
    }

    override suspend fun deleteDiscs(discs: List<Disc>) {
        // All rows, throws and the markDeleted call run in one Room transaction.
        appDatabase.withTransaction {
            discs.forEach {
                ralteRenRepository.deleteThrowsForDisc(it.id)
                deleteDiscFile(it)
                dao.deleteDiscs(arrayOf(it))
            }
            // Discs without a parseId are dropped, so this list may be empty.
            val deleted = discs.mapNotNull { it.parseId }
            markDeleted(deleted)
        }
    }

    suspend fun deleteDiscById(id: Int) {
        ralteRenRepository.deleteThrowsForDisc(id)
        // If no row exists for the id, only the throws delete and deleteDiscById still run.
        val foundDisc: Disc? = dao.getDiscById(id)
        foundDisc?.let { deleteDiscFile(it) }
        dao.deleteDiscById(id)
        foundDisc?.parseId?.let { markDeleted(listOf(it)) }
    }

    override suspend fun setDiscDirty(discId: Int, value: Boolean) {
        // After the flag is set, onSyncFinished runs at once.
        dao.setDiscDirty(discId, value)
        onSyncFinished()
    }

    override fun updateDisc(disc: Disc) {
        dao.updateDisc(disc)
    }

    override suspend fun getDiscDetails(id: Int): DiscDataWrapper? = dao.getDiscDetails(id)

    override fun clearDiscs() {
        for (disc in dao.getDiscList()) {
            try {
                if (disc.imagePath != null) {
                    // Each disc with an image path has that path opened as a URL. The bytes are
                    // copied to a local file, and the row is repointed to the file's absolute
                    // path. Any exception skips only that disc.
                    val stream = URL(disc.imagePath).openStream()
                    val root = FenviLinApplication.FENVILIN_DISCS
                    val discImageLocal = disc.imagePath
                    if (discImageLocal != null) {
                        val fileName =
                            discImageLocal.split("/").lastOrNull()
                                ?: continue
                        // For example, a path ending in /img/red.png is written as red.png under
                        // FENVILIN_DISCS, replacing any file with that name.
                        val discRoot = File(root, fileName)
                        val array = stream.use { it.readBytes() }
                        FileOutputStream(discRoot).use { it.write(array) }
                        disc.imagePath = discRoot.absolutePath
                        dao.updateDisc(disc)
                    }
                }
            } catch (e: Exception) {
                // Discs whose image can't be downloaded are skipped.
            }
        }
    }

    override suspend fun getDiscManufacturers(): List<DiscManufacturer> = appDatabase.discManufacturerDao().getAll()

    override suspend fun upsertObject(parse: ParseDisc) {
        val existingDisc = dao.getDiscByParseId(parse.objectId)
        // When a server object is flagged deleted, any local row goes through deleteDisc with its
        // throws and image file. If there is no local row, nothing is stored.
        val isDeleted = parse.getBoolean("isDeleted")
        if (isDeleted) {
            existingDisc?.let { deleteDisc(it) }
            return
        }
        val discImage = parse.getParseFile("image")
        if (discImage != null) {
            val discLocal = existingDisc?.imagePath
            // keepLocal is true when the server image name ends with the local image file name
            // (the server prefixes the name of an uploaded file), and that path is kept.
            val keepLocal =
                discLocal != null &&
                    File(discLocal).let { file -> discImage.name.endsWith(file.name) }
            // If the local file is red.png and the server name is abc-red.png, keepLocal is true
            // and the path is kept. Otherwise the row takes the server file's URL.
            if (!keepLocal) {
                existingDisc?.imagePath = parse.getParseFile("image")?.url
            }
        } else {
            // Only the stored path is cleared here; no file is deleted.
            existingDisc?.imagePath = null
        }
        // New discs get id 0 and take the server image URL. For weight, every character except
        // digits and dots is stripped, so "175 g" becomes 175.0 and "heavy" becomes null. A
        // missing colour falls back to the fixed default.
        val disc =
            Disc(
                id = existingDisc?.id ?: 0,
                parseId = parse.objectId,
                name = parse.getString("name") ?: String(),
                imagePath = existingDisc?.imagePath ?: parse.getParseFile("image")?.url,
                note = parse.getString("note"),
                plastic = parse.getString("plastic"),
                fade = parse.getNumber("fade")?.toDouble(),
                turn = parse.getNumber("turn")?.toDouble(),
                glide = parse.getNumber("glide")?.toDouble(),
                speed = parse.getNumber("speed")?.toDouble(),
                weight =
                    parse.getString("weight")
                        ?.replace(Regex("[^\\d.]"), "")
                        ?.toDoubleOrNull(),
                inBag = parse.getBoolean("inBag"),
                type = parse.getString("type"),
                color = parse.getNumber("color")?.toInt() ?: -14246430,
                discManufacturerId = try {
                    // If the field holds something other than a ParseDiscManufacturer, the cast
                    // throws; the error is logged and the id is left null.
                    val manufacturer = parse["discManufacturer"] as ParseDiscManufacturer?
                    manufacturer?.objectId
                } catch (e: ClassCastException) {
                    Timber.d("DiscManufacturer is undefined for disc %s", parse.objectId)
                    null
                },
            )
        // Whether to insert or update depends on whether a row with this parseId already exists.
        if (existingDisc == null) {
            dao.insertDisc(disc)
        } else {
            dao.updateDisc(disc)
        }
    }

    /**
     * Discs that have never been uploaded are those without a parseId.
     */
    override suspend fun getUnsyncedObjects(): List<Any> = dao.getAllDiscs().filter { it.parseId == null }

    /**
     * The file is deleted and imagePath is set to null, then the row is saved, so the disc no
     * longer points at the removed file.
     */
    fun deleteDiscFile(disc: Disc) {
        disc.imagePath?.let { discImage ->
            File(discImage).delete()
            disc.imagePath = null
            dao.updateDisc(disc)
        }
    }
}
