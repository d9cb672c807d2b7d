/*
 * Implements StoreDao against the Store table by binding Store fields to SQL statement parameters
 * and reading rows back into Store objects, column by column. Writes go through two adapters built
 * once in init: a DELETE keyed by parseId, and an upsert that pairs an INSERT with an UPDATE over
 * the same 23 columns. Reads prepare a statement on the connection handed in by performSuspending
 * or createFlow, look up every column index by name, step through the rows and close the statement
 * in a finally block. Enum fields are stored as their constant names through the private converter
 * pairs at the bottom, and both hour lists pass through CommonConverters in each direction.
 */
package com.fenvilin.android.data.store

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.fenvilin.android.data.room.converters.CommonConverters
import com.fenvilin.android.data.store.Store.AvailabilityStatus
import com.fenvilin.android.data.store.Store.StoreCategory
import com.fenvilin.android.data.store.Store.StoreSalesChannels

import kotlinx.coroutines.flow.Flow

/**
 * Every method runs its SQL on a connection supplied by __db through performSuspending or
 * createFlow rather than opening one itself, and each read statement prepared here is closed
 * before its block returns.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class StoreDao_Impl(
  private val __db: RoomDatabase,
) : StoreDao {
  /**
   * One converter instance serves both directions: listToJsonChecked when binding hoursText and
   * hoursText24, and nullableJsonToStringList when reading them. A change to the text format on
   * one side must be matched on the other, or stored rows stop reading back as the same lists.
   */
  private val __commonConverters: CommonConverters = CommonConverters()

  /**
   * Used only by insertStore, so a store whose parseId already exists is overwritten rather than
   * left as it was.
   */
  private val __upsertAdapterOfStore: EntityUpsertAdapter<Store>

  /**
   * Used only by deleteStores. It binds nothing but parseId, so the other fields of the passed
   * Store are ignored and a row is matched by that key alone.
   */
  private val __deleteAdapterOfStore: EntityDeleteOrUpdateAdapter<Store>
  /**
   * Both adapters are vals without initializers, so Kotlin requires them to be assigned here
   * before construction finishes; nothing in this block depends on the order of the two
   * assignments.
   */
  init {
    this.__deleteAdapterOfStore = object : EntityDeleteOrUpdateAdapter<Store>() {
      protected override fun bind(statement: SQLiteStatement, entity: Store) {
        // Index 1 fills the single ? in the DELETE below; SQLite parameter indices start at 1, not
        // 0.
        statement.bindText(1, entity.parseId)
      }

      // Under SQL rules, a parseId that matches no row deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `Store` WHERE `parseId` = ?"
    }
    // Upsert: tries the insert first and falls back to the update keyed by parseId
    this.__upsertAdapterOfStore = EntityUpsertAdapter<Store>(object : EntityInsertAdapter<Store>() {
      // Bind positions 1 through 23 must line up with the column list in createQuery below.
      // Inserting or reordering a column means renumbering every following bind, both here and in
      // the update adapter.
      protected override fun bind(statement: SQLiteStatement, entity: Store) {
        statement.bindText(1, entity.parseId)
        statement.bindText(2, entity.shortId)
        statement.bindText(3, entity.name)
        // Nullable text fields bind SQL NULL when absent, which the readers detect with isNull and
        // turn back into Kotlin null.
        val _tmpHeadline: String? = entity.headline
        if (_tmpHeadline == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHeadline)
        }
        val _tmpLocationText: String? = entity.locationText
        if (_tmpLocationText == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLocationText)
        }
        // The four Double fields are bound directly with no null branch because their Kotlin types
        // are non-nullable.
        statement.bindDouble(6, entity.latitude)
        statement.bindDouble(7, entity.longitude)
        statement.bindDouble(8, entity.rating)
        statement.bindDouble(9, entity.sortRating)
        // ratingCount is widened from Int to Long for bindLong, and the readers narrow it back
        // with toInt. Values written here therefore round-trip unchanged; for example, 1234 is
        // stored as 1234L and read as 1234.
        statement.bindLong(10, entity.ratingCount.toLong())
        val _tmpHeaderImageUrl: String? = entity.headerImageUrl
        if (_tmpHeaderImageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpHeaderImageUrl)
        }
        val _tmpLogoImageUrl: String? = entity.logoImageUrl
        if (_tmpLogoImageUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLogoImageUrl)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPhone)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpEmail)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpWebsite)
        }
        val _tmpAnnouncement: String? = entity.announcement
        if (_tmpAnnouncement == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpAnnouncement)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpDescription)
        }
        // Both hour lists always go in as converter text and never as SQL NULL, because the
        // converter's result is passed straight to bindText.
        statement.bindText(18, __commonConverters.listToJsonChecked(entity.hoursText))
        statement.bindText(19, __commonConverters.listToJsonChecked(entity.hoursText24))
        // established is an optional Int: null becomes SQL NULL, and otherwise the value is
        // widened to Long, so 1998 binds as 1998L.
        val _tmpEstablished: Int? = entity.established
        if (_tmpEstablished == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpEstablished.toLong())
        }
        // Enums are stored as their constant names through the private when-mappings below.
        // Renaming a constant changes what is written, and rows holding the old name then fail to
        // read back.
        statement.bindText(21, __availabilityStatus_enumToString(entity.availabilityStatus))
        statement.bindText(22, __storeCategory_enumToString(entity.category))
        // salesChannel is the only nullable enum. A null channel is stored as SQL NULL, and the
        // readers check isNull before converting, so the string converter never receives a missing
        // value.
        val _tmpSalesChannel: Store.StoreSalesChannels? = entity.salesChannel
        if (_tmpSalesChannel == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, __storeSalesChannels_enumToString(_tmpSalesChannel))
        }
      }

      // This plain INSERT has no conflict clause, so a key conflict surfaces as an error; the
      // surrounding upsert relies on that error to run the UPDATE instead.
      protected override fun createQuery(): String =
          "INSERT INTO `Store` (`parseId`,`shortId`,`name`,`headline`,`locationText`,`latitude`,`longitude`,`rating`,`sortRating`,`ratingCount`,`headerImageUrl`,`logoImageUrl`,`phone`,`email`,`website`,`announcement`,`description`,`hoursText`,`hoursText24`,`established`,`availabilityStatus`,`category`,`salesChannel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }, object : EntityDeleteOrUpdateAdapter<Store>() {
      // Binds the same 23 values at the same positions as the insert adapter above, so the two
      // blocks must be edited together.
      protected override fun bind(statement: SQLiteStatement, entity: Store) {
        statement.bindText(1, entity.parseId)
        statement.bindText(2, entity.shortId)
        statement.bindText(3, entity.name)
        val _tmpHeadline: String? = entity.headline
        if (_tmpHeadline == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHeadline)
        }
        val _tmpLocationText: String? = entity.locationText
        if (_tmpLocationText == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLocationText)
        }
        statement.bindDouble(6, entity.latitude)
        statement.bindDouble(7, entity.longitude)
        statement.bindDouble(8, entity.rating)
        statement.bindDouble(9, entity.sortRating)
        statement.bindLong(10, entity.ratingCount.toLong())
        val _tmpHeaderImageUrl: String? = entity.headerImageUrl
        if (_tmpHeaderImageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpHeaderImageUrl)
        }
        val _tmpLogoImageUrl: String? = entity.logoImageUrl
        if (_tmpLogoImageUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLogoImageUrl)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPhone)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpEmail)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpWebsite)
        }
        val _tmpAnnouncement: String? = entity.announcement
        if (_tmpAnnouncement == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpAnnouncement)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpDescription)
        }
        statement.bindText(18, __commonConverters.listToJsonChecked(entity.hoursText))
        statement.bindText(19, __commonConverters.listToJsonChecked(entity.hoursText24))
        val _tmpEstablished: Int? = entity.established
        if (_tmpEstablished == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpEstablished.toLong())
        }
        statement.bindText(21, __availabilityStatus_enumToString(entity.availabilityStatus))
        statement.bindText(22, __storeCategory_enumToString(entity.category))
        val _tmpSalesChannel: Store.StoreSalesChannels? = entity.salesChannel
        if (_tmpSalesChannel == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, __storeSalesChannels_enumToString(_tmpSalesChannel))
        }
        // Position 24 fills WHERE parseId = ?. The SET list also writes parseId from the same
        // field, so the key is rewritten with its own value and never changes through this update.
        statement.bindText(24, entity.parseId)
      }

      // Every column is overwritten, so a nullable field that is null in the passed Store clears
      // whatever was stored there before; there is no partial update.
      protected override fun createQuery(): String =
          "UPDATE `Store` SET `parseId` = ?,`shortId` = ?,`name` = ?,`headline` = ?,`locationText` = ?,`latitude` = ?,`longitude` = ?,`rating` = ?,`sortRating` = ?,`ratingCount` = ?,`headerImageUrl` = ?,`logoImageUrl` = ?,`phone` = ?,`email` = ?,`website` = ?,`announcement` = ?,`description` = ?,`hoursText` = ?,`hoursText24` = ?,`established` = ?,`availabilityStatus` = ?,`category` = ?,`salesChannel` = ? WHERE `parseId` = ?"
    })
  }

  /**
   * Runs in a writable transaction, since performSuspending receives isReadOnly false and
   * inTransaction true. Deleting several stores therefore commits together or rolls back if one
   * statement fails, and an empty call deletes nothing.
   */
  public override suspend fun deleteStores(vararg stores: Store): Unit = performSuspending(__db, false, true,
      object : (SQLiteConnection) -> Unit {
    public override fun invoke(_connection: SQLiteConnection): Unit {
      // handleMultiple binds and runs the DELETE once for each store in the vararg array, all on
      // this transaction's connection.
      __deleteAdapterOfStore.handleMultiple(_connection, stores)
    }
  })

  public override suspend fun getStoresByAvailability(status: AvailabilityStatus): List<Store> {
    // ORDER BY name names no collation, so SQLite's default BINARY collation applies and the
    // ordering is case-sensitive: "Zeta" sorts before "alpha" because uppercase letters have lower
    // codes. The lowercase `store` here and `Store` in the write statements name the same table,
    // since SQLite table names are case-insensitive.
    val _sql: String = "SELECT * FROM store WHERE availabilityStatus = ? ORDER BY name ASC"
    // The true and false flags make this a read-only call that runs outside a transaction.
    return performSuspending(__db, true, false, object : (SQLiteConnection) -> List<Store> {
      public override fun invoke(_connection: SQLiteConnection): List<Store> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // The status is bound through the same __availabilityStatus_enumToString used on writes.
          // A different spelling here would match no rows, with no error raised.
          _stmt.bindText(_argIndex, __availabilityStatus_enumToString(status))
          // Indices are looked up by column name once, before stepping, so the column order of
          // SELECT * need not match the entity. A missing column throws before any row is read.
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
          val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
          val _columnIndexOfLocationText: Int = getColumnIndexOrThrow(_stmt, "locationText")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfSortRating: Int = getColumnIndexOrThrow(_stmt, "sortRating")
          val _columnIndexOfRatingCount: Int = getColumnIndexOrThrow(_stmt, "ratingCount")
          val _columnIndexOfHeaderImageUrl: Int = getColumnIndexOrThrow(_stmt, "headerImageUrl")
          val _columnIndexOfLogoImageUrl: Int = getColumnIndexOrThrow(_stmt, "logoImageUrl")
          val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
          val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
          val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
          val _columnIndexOfAnnouncement: Int = getColumnIndexOrThrow(_stmt, "announcement")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfHours: Int = getColumnIndexOrThrow(_stmt, "hoursText")
          val _columnIndexOfHours24: Int = getColumnIndexOrThrow(_stmt, "hoursText24")
          val _columnIndexOfEstablished: Int = getColumnIndexOrThrow(_stmt, "established")
          val _columnIndexOfAvailabilityStatus: Int = getColumnIndexOrThrow(_stmt, "availabilityStatus")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
          val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
          val _result: MutableList<Store> = mutableListOf()
          // Each step() moves to the next row and returns false after the last one, so a status
          // with no matching rows yields an empty list rather than null.
          while (_stmt.step()) {
            val _item: Store
            val _tmpParseId: String
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
            val _tmpShortId: String
            _tmpShortId = _stmt.getText(_columnIndexOfShortId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            // Each nullable column is tested with isNull before getText, so SQL NULL maps to
            // Kotlin null instead of being read as text.
            val _tmpHeadline: String?
            if (_stmt.isNull(_columnIndexOfHeadline)) {
              _tmpHeadline = null
            } else {
              _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
            }
            val _tmpLocationText: String?
            if (_stmt.isNull(_columnIndexOfLocationText)) {
              _tmpLocationText = null
            } else {
              _tmpLocationText = _stmt.getText(_columnIndexOfLocationText)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            val _tmpRating: Double
            _tmpRating = _stmt.getDouble(_columnIndexOfRating)
            val _tmpSortRating: Double
            _tmpSortRating = _stmt.getDouble(_columnIndexOfSortRating)
            val _tmpRatingCount: Int
            // toInt keeps only the low 32 bits of the stored Long. Values that came through the
            // bind adapters fit because they started as an Int.
            _tmpRatingCount = _stmt.getLong(_columnIndexOfRatingCount).toInt()
            val _tmpHeaderImageUrl: String?
            if (_stmt.isNull(_columnIndexOfHeaderImageUrl)) {
              _tmpHeaderImageUrl = null
            } else {
              _tmpHeaderImageUrl = _stmt.getText(_columnIndexOfHeaderImageUrl)
            }
            val _tmpLogoImageUrl: String?
            if (_stmt.isNull(_columnIndexOfLogoImageUrl)) {
              _tmpLogoImageUrl = null
            } else {
              _tmpLogoImageUrl = _stmt.getText(_columnIndexOfLogoImageUrl)
            }
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpWebsite: String?
            if (_stmt.isNull(_columnIndexOfWebsite)) {
              _tmpWebsite = null
            } else {
              _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
            }
            val _tmpAnnouncement: String?
            if (_stmt.isNull(_columnIndexOfAnnouncement)) {
              _tmpAnnouncement = null
            } else {
              _tmpAnnouncement = _stmt.getText(_columnIndexOfAnnouncement)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpHours: List<String>
            val _tmp: String
            // hoursText is read with no isNull check and handed to nullableJsonToStringList, the
            // reading counterpart of the listToJsonChecked call used when binding.
            _tmp = _stmt.getText(_columnIndexOfHours)
            _tmpHours = __commonConverters.nullableJsonToStringList(_tmp)
            val _tmpHours24: List<String>
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfHours24)
            _tmpHours24 = __commonConverters.nullableJsonToStringList(_tmp_1)
            val _tmpEstablished: Int?
            if (_stmt.isNull(_columnIndexOfEstablished)) {
              _tmpEstablished = null
            } else {
              // A stored year such as 1998L narrows back to 1998, while NULL stays null.
              _tmpEstablished = _stmt.getLong(_columnIndexOfEstablished).toInt()
            }
            val _tmpAvailabilityStatus: AvailabilityStatus
            // Text in availabilityStatus or category that is not one of the known constant names
            // makes its converter throw IllegalArgumentException. That aborts the whole query, not
            // just the row.
            _tmpAvailabilityStatus = __stringToAvailabilityStatus(_stmt.getText(_columnIndexOfAvailabilityStatus))
            val _tmpCategory: StoreCategory
            _tmpCategory = __stringToStoreCategory(_stmt.getText(_columnIndexOfCategory))
            val _tmpSalesChannel: StoreSalesChannels?
            if (_stmt.isNull(_columnIndexOfSalesChannel)) {
              _tmpSalesChannel = null
            } else {
              _tmpSalesChannel = __stringToStoreSalesChannels(_stmt.getText(_columnIndexOfSalesChannel))
            }
            // Arguments are positional, so they must follow Store's constructor order; this list
            // mirrors the bind order used by the adapters.
            _item = Store(_tmpParseId,_tmpShortId,_tmpName,_tmpHeadline,_tmpLocationText,_tmpLatitude,_tmpLongitude,_tmpRating,_tmpSortRating,_tmpRatingCount,_tmpHeaderImageUrl,_tmpLogoImageUrl,_tmpPhone,_tmpEmail,_tmpWebsite,_tmpAnnouncement,_tmpDescription,_tmpHours,_tmpHours24,_tmpEstablished,_tmpAvailabilityStatus,_tmpCategory,_tmpSalesChannel)
            _result.add(_item)
          }
          // The finally block closes the statement even when a converter or column lookup throws,
          // so a failed read does not leave the prepared statement open.
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * The row mapping below is identical to the one in getStoresByAvailability, so a change to
   * columns or converters must be made in all three readers.
   */
  public override suspend fun getStoreById(storeId: String): Store? {
    val _sql: String = "SELECT * FROM store WHERE parseId = ?"
    return performSuspending(__db, true, false, object : (SQLiteConnection) -> Store? {
      public override fun invoke(_connection: SQLiteConnection): Store? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // storeId is compared as text against parseId, not shortId, so passing a shortId returns
          // null.
          _stmt.bindText(_argIndex, storeId)
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
          val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
          val _columnIndexOfLocationText: Int = getColumnIndexOrThrow(_stmt, "locationText")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfSortRating: Int = getColumnIndexOrThrow(_stmt, "sortRating")
          val _columnIndexOfRatingCount: Int = getColumnIndexOrThrow(_stmt, "ratingCount")
          val _columnIndexOfHeaderImageUrl: Int = getColumnIndexOrThrow(_stmt, "headerImageUrl")
          val _columnIndexOfLogoImageUrl: Int = getColumnIndexOrThrow(_stmt, "logoImageUrl")
          val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
          val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
          val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
          val _columnIndexOfAnnouncement: Int = getColumnIndexOrThrow(_stmt, "announcement")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfHours: Int = getColumnIndexOrThrow(_stmt, "hoursText")
          val _columnIndexOfHours24: Int = getColumnIndexOrThrow(_stmt, "hoursText24")
          val _columnIndexOfEstablished: Int = getColumnIndexOrThrow(_stmt, "established")
          val _columnIndexOfAvailabilityStatus: Int = getColumnIndexOrThrow(_stmt, "availabilityStatus")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
          val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
          val _result: Store?
          if (_stmt.step()) {
            val _tmpParseId: String
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
            val _tmpShortId: String
            _tmpShortId = _stmt.getText(_columnIndexOfShortId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpHeadline: String?
            if (_stmt.isNull(_columnIndexOfHeadline)) {
              _tmpHeadline = null
            } else {
              _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
            }
            val _tmpLocationText: String?
            if (_stmt.isNull(_columnIndexOfLocationText)) {
              _tmpLocationText = null
            } else {
              _tmpLocationText = _stmt.getText(_columnIndexOfLocationText)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            val _tmpRating: Double
            _tmpRating = _stmt.getDouble(_columnIndexOfRating)
            val _tmpSortRating: Double
            _tmpSortRating = _stmt.getDouble(_columnIndexOfSortRating)
            val _tmpRatingCount: Int
            _tmpRatingCount = _stmt.getLong(_columnIndexOfRatingCount).toInt()
            val _tmpHeaderImageUrl: String?
            if (_stmt.isNull(_columnIndexOfHeaderImageUrl)) {
              _tmpHeaderImageUrl = null
            } else {
              _tmpHeaderImageUrl = _stmt.getText(_columnIndexOfHeaderImageUrl)
            }
            val _tmpLogoImageUrl: String?
            if (_stmt.isNull(_columnIndexOfLogoImageUrl)) {
              _tmpLogoImageUrl = null
            } else {
              _tmpLogoImageUrl = _stmt.getText(_columnIndexOfLogoImageUrl)
            }
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpWebsite: String?
            if (_stmt.isNull(_columnIndexOfWebsite)) {
              _tmpWebsite = null
            } else {
              _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
            }
            val _tmpAnnouncement: String?
            if (_stmt.isNull(_columnIndexOfAnnouncement)) {
              _tmpAnnouncement = null
            } else {
              _tmpAnnouncement = _stmt.getText(_columnIndexOfAnnouncement)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpHours: List<String>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfHours)
            _tmpHours = __commonConverters.nullableJsonToStringList(_tmp)
            val _tmpHours24: List<String>
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfHours24)
            _tmpHours24 = __commonConverters.nullableJsonToStringList(_tmp_1)
            val _tmpEstablished: Int?
            if (_stmt.isNull(_columnIndexOfEstablished)) {
              _tmpEstablished = null
            } else {
              _tmpEstablished = _stmt.getLong(_columnIndexOfEstablished).toInt()
            }
            val _tmpAvailabilityStatus: AvailabilityStatus
            _tmpAvailabilityStatus = __stringToAvailabilityStatus(_stmt.getText(_columnIndexOfAvailabilityStatus))
            val _tmpCategory: StoreCategory
            _tmpCategory = __stringToStoreCategory(_stmt.getText(_columnIndexOfCategory))
            val _tmpSalesChannel: StoreSalesChannels?
            if (_stmt.isNull(_columnIndexOfSalesChannel)) {
              _tmpSalesChannel = null
            } else {
              _tmpSalesChannel = __stringToStoreSalesChannels(_stmt.getText(_columnIndexOfSalesChannel))
            }
            _result = Store(_tmpParseId,_tmpShortId,_tmpName,_tmpHeadline,_tmpLocationText,_tmpLatitude,_tmpLongitude,_tmpRating,_tmpSortRating,_tmpRatingCount,_tmpHeaderImageUrl,_tmpLogoImageUrl,_tmpPhone,_tmpEmail,_tmpWebsite,_tmpAnnouncement,_tmpDescription,_tmpHours,_tmpHours24,_tmpEstablished,_tmpAvailabilityStatus,_tmpCategory,_tmpSalesChannel)
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * Performs an upsert despite its name: a store whose parseId already exists is updated in place
   * with every column from the passed object, inside a writable transaction.
   */
  public override suspend fun insertStore(store: Store): Unit = performSuspending(__db, false, true,
      object : (SQLiteConnection) -> Unit {
    public override fun invoke(_connection: SQLiteConnection): Unit {
      // The connection passed in is the one holding the transaction, so the INSERT attempt and any
      // UPDATE that follows it commit together or not at all.
      __upsertAdapterOfStore.upsert(_connection, store)
    }
  })

  /**
   * Returns a Flow that runs the query when collected and again whenever Room reports a change to
   * the store table, such as writes made by deleteStores and insertStore through __db.
   */
  public override fun observeStores(): Flow<List<Store>> {
    // There is no ORDER BY, so the list comes in whatever order SQLite returns and can differ from
    // the name ordering of getStoresByAvailability. Callers that need a stable order must sort the
    // list themselves.
    val _sql: String = "SELECT * FROM store"
    // The false argument runs each query outside a transaction, and "store" names the table whose
    // changes trigger a new query.
    return createFlow(__db, false, arrayOf("store"), object :
        (SQLiteConnection) -> List<Store> {
      public override fun invoke(_connection: SQLiteConnection): List<Store> {
        // A new statement is prepared on every run of the Flow's query, because the previous
        // statement is closed at the end of each invocation.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfParseId: Int = getColumnIndexOrThrow(_stmt, "parseId")
          val _columnIndexOfShortId: Int = getColumnIndexOrThrow(_stmt, "shortId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
          val _columnIndexOfLocationText: Int = getColumnIndexOrThrow(_stmt, "locationText")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfSortRating: Int = getColumnIndexOrThrow(_stmt, "sortRating")
          val _columnIndexOfRatingCount: Int = getColumnIndexOrThrow(_stmt, "ratingCount")
          val _columnIndexOfHeaderImageUrl: Int = getColumnIndexOrThrow(_stmt, "headerImageUrl")
          val _columnIndexOfLogoImageUrl: Int = getColumnIndexOrThrow(_stmt, "logoImageUrl")
          val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
          val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
          val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
          val _columnIndexOfAnnouncement: Int = getColumnIndexOrThrow(_stmt, "announcement")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfHours: Int = getColumnIndexOrThrow(_stmt, "hoursText")
          val _columnIndexOfHours24: Int = getColumnIndexOrThrow(_stmt, "hoursText24")
          val _columnIndexOfEstablished: Int = getColumnIndexOrThrow(_stmt, "established")
          val _columnIndexOfAvailabilityStatus: Int = getColumnIndexOrThrow(_stmt, "availabilityStatus")
          val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
          val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
          val _result: MutableList<Store> = mutableListOf()
          // Unlike getStoreById, this loops over every row, so each emission is a complete
          // snapshot of the table.
          while (_stmt.step()) {
            val _item: Store
            val _tmpParseId: String
            _tmpParseId = _stmt.getText(_columnIndexOfParseId)
            val _tmpShortId: String
            _tmpShortId = _stmt.getText(_columnIndexOfShortId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpHeadline: String?
            if (_stmt.isNull(_columnIndexOfHeadline)) {
              _tmpHeadline = null
            } else {
              _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
            }
            val _tmpLocationText: String?
            if (_stmt.isNull(_columnIndexOfLocationText)) {
              _tmpLocationText = null
            } else {
              _tmpLocationText = _stmt.getText(_columnIndexOfLocationText)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            val _tmpRating: Double
            _tmpRating = _stmt.getDouble(_columnIndexOfRating)
            val _tmpSortRating: Double
            _tmpSortRating = _stmt.getDouble(_columnIndexOfSortRating)
            val _tmpRatingCount: Int
            _tmpRatingCount = _stmt.getLong(_columnIndexOfRatingCount).toInt()
            val _tmpHeaderImageUrl: String?
            if (_stmt.isNull(_columnIndexOfHeaderImageUrl)) {
              _tmpHeaderImageUrl = null
            } else {
              _tmpHeaderImageUrl = _stmt.getText(_columnIndexOfHeaderImageUrl)
            }
            val _tmpLogoImageUrl: String?
            if (_stmt.isNull(_columnIndexOfLogoImageUrl)) {
              _tmpLogoImageUrl = null
            } else {
              _tmpLogoImageUrl = _stmt.getText(_columnIndexOfLogoImageUrl)
            }
            val _tmpPhone: String?
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            }
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpWebsite: String?
            if (_stmt.isNull(_columnIndexOfWebsite)) {
              _tmpWebsite = null
            } else {
              _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
            }
            val _tmpAnnouncement: String?
            if (_stmt.isNull(_columnIndexOfAnnouncement)) {
              _tmpAnnouncement = null
            } else {
              _tmpAnnouncement = _stmt.getText(_columnIndexOfAnnouncement)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpHours: List<String>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfHours)
            _tmpHours = __commonConverters.nullableJsonToStringList(_tmp)
            val _tmpHours24: List<String>
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfHours24)
            _tmpHours24 = __commonConverters.nullableJsonToStringList(_tmp_1)
            val _tmpEstablished: Int?
            if (_stmt.isNull(_columnIndexOfEstablished)) {
              _tmpEstablished = null
            } else {
              _tmpEstablished = _stmt.getLong(_columnIndexOfEstablished).toInt()
            }
            val _tmpAvailabilityStatus: AvailabilityStatus
            _tmpAvailabilityStatus = __stringToAvailabilityStatus(_stmt.getText(_columnIndexOfAvailabilityStatus))
            val _tmpCategory: StoreCategory
            _tmpCategory = __stringToStoreCategory(_stmt.getText(_columnIndexOfCategory))
            val _tmpSalesChannel: StoreSalesChannels?
            if (_stmt.isNull(_columnIndexOfSalesChannel)) {
              _tmpSalesChannel = null
            } else {
              _tmpSalesChannel = __stringToStoreSalesChannels(_stmt.getText(_columnIndexOfSalesChannel))
            }
            // Uses the same positional construction as the other readers. A new Store field needs
            // a column index, a read branch and an argument added here as well.
            _item = Store(_tmpParseId,_tmpShortId,_tmpName,_tmpHeadline,_tmpLocationText,_tmpLatitude,_tmpLongitude,_tmpRating,_tmpSortRating,_tmpRatingCount,_tmpHeaderImageUrl,_tmpLogoImageUrl,_tmpPhone,_tmpEmail,_tmpWebsite,_tmpAnnouncement,_tmpDescription,_tmpHours,_tmpHours24,_tmpEstablished,_tmpAvailabilityStatus,_tmpCategory,_tmpSalesChannel)
            _result.add(_item)
          }
          // Each run builds a fresh list, and nothing is cached between runs.
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  /**
   * This when has no else branch and must cover every constant, so adding an AvailabilityStatus
   * constant stops compilation until it is mapped here. The reverse mapping must be updated by
   * hand, because its else branch compiles without the new name and would throw on it at read
   * time.
   */
  private fun __availabilityStatus_enumToString(_value: AvailabilityStatus): String {
    val _result: String = when (_value) {
      AvailabilityStatus.AVAILABLE -> "AVAILABLE"
      AvailabilityStatus.UNAVAILABLE -> "UNAVAILABLE"
      AvailabilityStatus.PERMANENTLY_CLOSED -> "PERMANENTLY_CLOSED"
      AvailabilityStatus.DELETED -> "DELETED"
    }
    return _result
  }

  /**
   * Matching is exact and case-sensitive, so "general" is rejected with IllegalArgumentException
   * just like an unknown name.
   */
  private fun __stringToStoreCategory(_value: String): StoreCategory {
    val _result: StoreCategory = when (_value) {
      "DISC_GOLF" -> StoreCategory.DISC_GOLF
      "GENERAL" -> StoreCategory.GENERAL
      "CONVENIENCE" -> StoreCategory.CONVENIENCE
      "SPORTING_GOODS" -> StoreCategory.SPORTING_GOODS
      "DEPARTMENT" -> StoreCategory.DEPARTMENT
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * These strings must stay identical to those matched in __stringToStoreCategory, or rows written
   * here would fail to read back.
   */
  private fun __storeCategory_enumToString(_value: StoreCategory): String {
    val _result: String = when (_value) {
      StoreCategory.DISC_GOLF -> "DISC_GOLF"
      StoreCategory.SPORTING_GOODS -> "SPORTING_GOODS"
      StoreCategory.DEPARTMENT -> "DEPARTMENT"
      StoreCategory.CONVENIENCE -> "CONVENIENCE"
      StoreCategory.GENERAL -> "GENERAL"
    }
    return _result
  }

  /**
   * Called only when reading rows. An unrecognised value throws IllegalArgumentException carrying
   * the offending text, which ends the read it occurs in.
   */
  private fun __stringToAvailabilityStatus(_value: String): AvailabilityStatus {
    val _result: AvailabilityStatus = when (_value) {
      "DELETED" -> AvailabilityStatus.DELETED
      "PERMANENTLY_CLOSED" -> AvailabilityStatus.PERMANENTLY_CLOSED
      "UNAVAILABLE" -> AvailabilityStatus.UNAVAILABLE
      "AVAILABLE" -> AvailabilityStatus.AVAILABLE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Reached only for non-null channels, because both adapters bind SQL NULL instead of calling
   * this when salesChannel is null.
   */
  private fun __storeSalesChannels_enumToString(_value: StoreSalesChannels): String {
    val _result: String = when (_value) {
      StoreSalesChannels.IN_STORE_ONLY -> "IN_STORE_ONLY"
      StoreSalesChannels.ONLINE_ONLY -> "ONLINE_ONLY"
      StoreSalesChannels.IN_STORE_AND_ONLINE -> "IN_STORE_AND_ONLINE"
    }
    return _result
  }

  /**
   * Called only after an isNull check, so a NULL column has already become a null channel and this
   * function only has to reject unknown text.
   */
  private fun __stringToStoreSalesChannels(_value: String): StoreSalesChannels {
    val _result: StoreSalesChannels = when (_value) {
      "ONLINE_ONLY" -> StoreSalesChannels.ONLINE_ONLY
      "IN_STORE_ONLY" -> StoreSalesChannels.IN_STORE_ONLY
      "IN_STORE_AND_ONLINE" -> StoreSalesChannels.IN_STORE_AND_ONLINE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  public companion object
}
