/*
 * Puts four actions behind one function object, chosen by mode. Two hand firstValue and
 * secondValue, with a DAO and an SQLite connection, to existing entry and hole queries. One
 * updates a hole's change version and sync status, and the last records drawn content into a
 * Picture to produce a Bitmap. target holds whatever the branch needs, such as a DAO, a status or
 * a callback, so its type must match the mode or invoke fails with a ClassCastException.
 */
package com.fenvilin.android.data.scorecard.entry

import android.graphics.Bitmap
import android.graphics.Picture
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao_Impl

class ScorecardEntryTransaction(
    val target: Any?,
    val firstValue: Int,
    val secondValue: Int,
    val mode: Int
) : (Any?) -> Any? {
    /**
     * Builds the status-update action: status becomes target and mode is fixed at 1, so firstValue
     * is the change version and secondValue the hole id.
     */
    constructor(
        firstValue: Int,
        secondValue: Int,
        status: ScorecardHole.ScoreSyncStatus,
        dao: ScorecardHoleDao_Impl
    ) : this(status, firstValue, secondValue, 1)

    override fun invoke(
        arg: Any?
    ): Any? {
        return when (mode) {
            0 -> {
                val entryDao = target as ScorecardEntryDao_Impl
                val connection = arg as SQLiteConnection
                ScorecardEntryDao_Impl.loadEntryByStartIndex(
                    firstValue,
                    secondValue,
                    entryDao,
                    connection
                )
            }
            1 -> {
                val changeVersion = firstValue
                val status = target as ScorecardHole.ScoreSyncStatus
                val holeId = secondValue
                val connection = arg as SQLiteConnection
                val statement: SQLiteStatement =
                    connection.prepare("update scorecardHole set changeVersion = ?, syncStatus = ? where id = ?")
                val changeVersionLong = changeVersion.toLong()
                try {
                    statement.bindLong(1, changeVersionLong)
                    // The status is written as its enum constant name, so renaming a constant
                    // changes the text stored. For example, status X with firstValue 7 and
                    // secondValue 42 runs the update with changeVersion 7, syncStatus 'X' and id
                    // 42.
                    statement.bindText(2, status.name)
                    statement.bindLong(3, holeId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            2 -> {
                val holeDao = target as ScorecardHoleDao_Impl
                val connection = arg as SQLiteConnection
                holeDao.queryHoleByEntryAndIndex(
                    firstValue,
                    secondValue,
                    holeDao,
                    connection
                )
            }
            else -> {
                // Records the drawn content into a Picture and passes the resulting bitmap to the callback.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Any?
                val contentScope = arg as ContentDrawScope
                val picture = Picture()
                // firstValue and secondValue are the recording width and height passed to
                // beginRecording.
                val composeCanvas = Canvas(picture.beginRecording(firstValue, secondValue))
                // draw() swaps the scope's density, layout direction, canvas and size for the
                // recording canvas (with no graphics layer), saves and restores that canvas around
                // the content, and puts the scope's own values back afterwards.
                contentScope.draw(contentScope, contentScope.layoutDirection, composeCanvas, contentScope.size) {
                    contentScope.drawContent()
                }
                // Recording has to end before the picture is drawn or turned into a bitmap.
                picture.endRecording()
                // Drawing the recorded picture onto the scope's own canvas keeps the content
                // visible on screen, since drawContent above went only to the recording canvas.
                contentScope.drawIntoCanvas { it.nativeCanvas.drawPicture(picture) }
                // The Bitmap is built from the finished picture and only then passed to the
                // callback; invoke itself returns Unit, not the bitmap.
                val bitmap = Bitmap.createBitmap(picture)
                callback.invoke(bitmap)
                Unit
            }
        }
    }
}
