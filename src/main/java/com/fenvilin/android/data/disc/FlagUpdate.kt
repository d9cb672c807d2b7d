/*
 * Writes one boolean flag, stored as 1 or 0, to the row whose id is targetId, with variant
 * choosing the table and the columns. Variant 0 updates a disc's inBag and marks the disc dirty.
 * Variant 1 sets a scorecard's isDirty, and variant 2 locks or unlocks a scorecard. Any other
 * value, such as 3 or -1, sets mapThisRound.
 */
package com.fenvilin.android.data.disc

import callback.ValueCallback
import sqlite.SQLiteConnection

class FlagUpdate(
    private val flag: Boolean,
    private val targetId: Int,
    private val variant: Int,
) : ValueCallback<SQLiteConnection, Unit> {
    override operator fun invoke(connection: SQLiteConnection) {
        when (variant) {
            0 -> {
                val sql = "update disc set inBag = ?, isDirty = 1 where id = ?"
                // use closes the statement after its single step, even when binding or stepping
                // throws.
                connection.prepare(sql).use { st ->
                    st.bindLong(1, if (flag) 1L else 0L)
                    st.bindLong(2, targetId.toLong())
                    st.step()
                }
            }

            1 -> {
                val sql = "update scorecard set isDirty = ? where scorecardId = ?"
                connection.prepare(sql).use { st ->
                    st.bindLong(1, if (flag) 1L else 0L)
                    st.bindLong(2, targetId.toLong())
                    st.step()
                }
            }

            2 -> {
                // Whatever the flag, this marks the scorecard finished and clears
                // needsLiveSyncFinish; only isLocked follows the flag.
                val sql = "update scorecard set isLocked = ?, isFinished = ?, needsLiveSyncFinish = ? where scorecardId = ?"
                connection.prepare(sql).use { st ->
                    st.bindLong(1, if (flag) 1L else 0L)
                    st.bindLong(2, 1) // isFinished = true
                    st.bindLong(3, 0) // needsLiveSyncFinish = false
                    st.bindLong(4, targetId.toLong())
                    st.step()
                }
            }

            else -> {
                val sql = "update scorecard set mapThisRound = ? where scorecardId = ?"
                connection.prepare(sql).use { st ->
                    st.bindLong(1, if (flag) 1L else 0L)
                    st.bindLong(2, targetId.toLong())
                    st.step()
                }
            }
        }
    }
}
