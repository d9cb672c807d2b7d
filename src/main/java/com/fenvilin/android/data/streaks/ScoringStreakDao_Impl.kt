/*
 * Implements ScoringStreakDao against the ScoringStreak table through Room's connection API. Reads
 * prepare a SELECT, look up column indexes by name, step through the rows to build ScoringStreak
 * objects and close the statement in a finally block. observeStreaks does this inside a Flow that
 * runs the query again on table changes, while the suspend methods run it once. Writes go through
 * one upsert adapter, which inserts and, on a key conflict, updates the same row.
 */
package com.fenvilin.android.data.streaks

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

class ScoringStreakDao_Impl(private val db: RoomDatabase) : ScoringStreakDao {

    /**
     * Room's upsert adapter runs the insert first; if that fails on a unique or primary key
     * constraint, it runs the update with the same entity, so a row with an existing id is
     * overwritten and not duplicated.
     */
    private val upsertAdapter: EntityUpsertAdapter<ScoringStreak> = EntityUpsertAdapter(
        object : EntityInsertAdapter<ScoringStreak>() {
            override fun createQuery(): String {
                // nullif turns an id of 0 into NULL so SQLite picks a new rowid: ScoringStreak()
                // with its default id 0 is stored under a fresh id, while id 5 is inserted as 5
                // or, if 5 is taken, updated.
                return "INSERT INTO `ScoringStreak` (`id`,`streakLength`,`isActiveStreak`,`mostRecentScorecardId`) VALUES (nullif(?, 0),?,?,?)"
            }

            override fun bind(statement: SQLiteStatement, entity: ScoringStreak) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.streakLength.toLong())
                // Booleans are stored as the integers 1 or 0, and reads turn any non-zero value
                // back into true.
                statement.bindLong(3, (if (entity.isActiveStreak) 1 else 0).toLong())
                val mostRecentScorecardId: Int? = entity.mostRecentScorecardId
                // A null scorecard id is bound as SQL NULL, so it reads back as null rather than
                // 0.
                if (mostRecentScorecardId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, mostRecentScorecardId.toLong())
                }
            }
        },
        object : EntityDeleteOrUpdateAdapter<ScoringStreak>() {
            override fun createQuery(): String {
                return "UPDATE `ScoringStreak` SET `id` = ?,`streakLength` = ?,`isActiveStreak` = ?,`mostRecentScorecardId` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SQLiteStatement, entity: ScoringStreak) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.streakLength.toLong())
                statement.bindLong(3, (if (entity.isActiveStreak) 1 else 0).toLong())
                val mostRecentScorecardId: Int? = entity.mostRecentScorecardId
                if (mostRecentScorecardId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, mostRecentScorecardId.toLong())
                }
                // The fifth placeholder is the WHERE id, so the update targets the row whose id
                // matches the entity's id.
                statement.bindLong(5, entity.id.toLong())
            }
        }
    )

    override fun observeStreaks(): Flow<List<ScoringStreak>> {
        // The true argument runs the query in a transaction, and the listed table name makes the
        // Flow query again and emit a new list whenever ScoringStreak is written.
        return createFlow(
            db,
            true,
            arrayOf<String>("scoringstreak")
        ) { connection ->
            val statement = connection.prepare("SELECT * FROM ScoringStreak")
            try {
                // Indexes are looked up by column name, so the mapping works whatever the column
                // order is; a missing column throws.
                val idColumnIndex = getColumnIndexOrThrow(statement, "id")
                val streakLengthColumnIndex = getColumnIndexOrThrow(statement, "streakLength")
                val isActiveStreakColumnIndex = getColumnIndexOrThrow(statement, "isActiveStreak")
                val mostRecentScorecardIdColumnIndex = getColumnIndexOrThrow(statement, "mostRecentScorecardId")
                buildList {
                    while (true) {
                        // step returns false after the last row, which ends the loop; an empty
                        // table gives an empty list.
                        if (statement.step()) {
                            add(
                                ScoringStreak(
                                    id = (statement.getLong(idColumnIndex)).toInt(),
                                    streakLength = (statement.getLong(streakLengthColumnIndex)).toInt(),
                                    isActiveStreak = (statement.getLong(isActiveStreakColumnIndex)).toInt() != 0,
                                    mostRecentScorecardId = (if (statement.isNull(
                                            mostRecentScorecardIdColumnIndex
                                        )
                                    ) null else (statement.getLong(mostRecentScorecardIdColumnIndex)).toInt()),
                                ),
                            )
                        } else {
                            break
                        }
                    }
                }
            } finally {
                // Closing in finally releases the statement even when mapping a row throws.
                statement.close()
            }
        }
    }

    override suspend fun upsertStreak(streak: ScoringStreak) {
        // Runs as a write (not read-only) inside a transaction, so the insert-then-update pair
        // commits together.
        performSuspending(
            db,
            false,
            true
        ) { connection ->
            upsertAdapter.upsert(
                connection,
                streak,
            )
        }
    }

    override suspend fun getAllStreaks(): List<ScoringStreak> {
        // Read-only and in a transaction; it returns one snapshot, not ongoing updates.
        return performSuspending(
            db,
            true,
            true
        ) { connection ->
            val statement = connection.prepare("SELECT * FROM ScoringStreak")
            try {
                val idColumnIndex = getColumnIndexOrThrow(statement, "id")
                val streakLengthColumnIndex = getColumnIndexOrThrow(statement, "streakLength")
                val isActiveStreakColumnIndex = getColumnIndexOrThrow(statement, "isActiveStreak")
                val mostRecentScorecardIdColumnIndex = getColumnIndexOrThrow(statement, "mostRecentScorecardId")
                buildList {
                    while (true) {
                        if (statement.step()) {
                            add(
                                ScoringStreak(
                                    id = (statement.getLong(idColumnIndex)).toInt(),
                                    streakLength = (statement.getLong(streakLengthColumnIndex)).toInt(),
                                    isActiveStreak = (statement.getLong(isActiveStreakColumnIndex)).toInt() != 0,
                                    mostRecentScorecardId = (if (statement.isNull(
                                            mostRecentScorecardIdColumnIndex
                                        )
                                    ) null else (statement.getLong(mostRecentScorecardIdColumnIndex)).toInt()),
                                ),
                            )
                        } else {
                            break
                        }
                    }
                }
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun runInTransaction() {
        performSuspending(db, false, true) { connection ->
        }
    }

    override suspend fun deleteAll() {
        // Runs as a write transaction; the single step executes the DELETE, which removes every
        // row.
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM ScoringStreak")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    companion object
}
