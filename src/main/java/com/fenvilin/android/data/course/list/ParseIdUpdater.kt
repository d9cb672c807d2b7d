/*
 * Writes one text value into one row of one of several local tables, chosen by an integer index.
 * An instance captures the value, the row key and the index, and implements Function1 so it can be
 * handed over as a block that takes an open SQLiteConnection. Each call prepares one UPDATE, binds
 * the text and the key, steps it once and closes the statement. It opens no transaction of its
 * own.
 */
package com.fenvilin.android.data.course.list

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class ParseIdUpdater(
    private val parseId: String,
    private val rowId: Int,
    private val tableIndex: Int, // 0=CourseList, 1=CourseRating, 2=Disc, 3=RalteRen, 4=Player, 5=PlayerFullName, 6=Scorecard, 7=ScorecardEntry
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        // The index picks both the table and the key column. For example, ParseIdUpdater("x", 42,
        // 4) runs update player set parseId = 'x' where playerId = 42. An UPDATE that matches no
        // row changes nothing and raises no error.
        when (tableIndex) {
            0 -> {
                val statement = connection.prepare("update CourseList set parseId = ? where courseId = ?")
                try {
                    statement.bindText(1, parseId)
                    // The Int key is widened to Long for bindLong, so any Int value fits.
                    statement.bindLong(2, rowId.toLong())
                    statement.step()
                } finally {
                    // Closing in finally releases the prepared statement even when bind or step
                    // throws.
                    statement.close()
                }
            }
            1 -> {
                val statement = connection.prepare("update courseRating set parseId = ? where courseId = ?")
                try {
                    statement.bindText(1, parseId)
                    statement.bindLong(2, rowId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val statement = connection.prepare("update disc set parseId = ? where id = ?")
                try {
                    statement.bindText(1, parseId)
                    statement.bindLong(2, rowId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val statement = connection.prepare("update ralteren set parseId = ? where id = ?")
                try {
                    statement.bindText(1, parseId)
                    statement.bindLong(2, rowId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            4 -> {
                val statement = connection.prepare("update player set parseId = ? where playerId = ?")
                try {
                    statement.bindText(1, parseId)
                    statement.bindLong(2, rowId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            5 -> {
                // Index 5 writes the same string into player.fullName rather than into a parseId
                // column.
                val statement = connection.prepare("update player set fullName = ? where playerId = ?")
                try {
                    statement.bindText(1, parseId)
                    statement.bindLong(2, rowId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            6 -> {
                val statement = connection.prepare("update scorecard set parseId = ? where scorecardId = ?")
                try {
                    statement.bindText(1, parseId)
                    statement.bindLong(2, rowId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Index 7 lands here, and so does every value the branches above do not list,
                // including negatives and numbers above 7; all of them update scorecardentry.
                val statement = connection.prepare("update scorecardentry set parseId = ? where scorecardEntryId = ?")
                try {
                    statement.bindText(1, parseId)
                    statement.bindLong(2, rowId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
