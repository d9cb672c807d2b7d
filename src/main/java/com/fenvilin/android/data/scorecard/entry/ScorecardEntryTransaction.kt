package com.fenvilin.android.data.scorecard.entry

import Si.k_2
import android.graphics.Bitmap
import android.graphics.Picture
import androidx.compose.ui.node.i_2
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao_Impl

/**
 * One function object whose mode picks the work: 0 loads an entry, 1 writes a hole's change
 * version and sync status, 2 queries a hole, and any other value records drawing into a bitmap.
 * Each mode casts target and arg to its own types.
 */
class ScorecardEntryTransaction(
    val target: Any?,
    val firstValue: Int,
    val secondValue: Int,
    val mode: Int
) : k_2 {
    /**
     * Builds mode 1. status becomes target, firstValue is the change version and secondValue is
     * the hole id.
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
                val connection = arg as L3.a_2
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
                val connection = arg as L3.a_2
                val statement: L3.c_2 =
                    connection.G0("update scorecardHole set changeVersion = ?, syncStatus = ? where id = ?")
                val changeVersionLong = changeVersion.toLong()
                // Closing in finally releases the statement even when binding or executing throws.
                try {
                    // Bind indexes are 1-based and follow the order of the placeholders in the
                    // SQL.
                    statement.j(1, changeVersionLong)
                    statement.R(2, ScorecardHoleDao_Impl.statusToString(status))
                    statement.j(3, holeId.toLong())
                    statement.A0()
                } finally {
                    statement.close()
                }
                Unit
            }

            2 -> {
                val holeDao = target as ScorecardHoleDao_Impl
                val connection = arg as L3.a_2
                ScorecardHoleDao_Impl.queryHoleByEntryAndIndex(
                    firstValue,
                    secondValue,
                    holeDao,
                    connection
                )
            }
            else -> {
                // Records the drawn content into a Picture and passes the resulting bitmap to the callback.
                val callback = target as k_2
                val contentScope = arg as w0.c_2
                val picture = Picture()
                val canvas = picture.beginRecording(firstValue, secondValue)
                val composeCanvas = u0.c_2.a(canvas)
                val nodeScope = contentScope as i_2
                val layoutDirection = nodeScope.layoutDirection
                val canvasScope = nodeScope.b
                val size = canvasScope.g()
                val previousDensity = canvasScope.c.q()
                val previousLayoutDirection = canvasScope.c.s()
                val previousCanvas = canvasScope.c.o()
                val previousSize = canvasScope.c.t()
                val drawContext = canvasScope.c
                val previousLayer = drawContext.d as androidx.compose.ui.graphics.layer.a_2?
                drawContext.F(contentScope)
                drawContext.G(layoutDirection)
                drawContext.E(composeCanvas)
                drawContext.H(size)
                drawContext.d = null
                // Paired with the call in finally, so the canvas state stays balanced even if
                // drawing fails.
                composeCanvas.c()
                try {
                    nodeScope.a()
                } finally {
                    composeCanvas.n()
                    val restoredContext = canvasScope.c
                    restoredContext.F(previousDensity)
                    restoredContext.G(previousLayoutDirection)
                    restoredContext.E(previousCanvas)
                    restoredContext.H(previousSize)
                    restoredContext.d = previousLayer
                }
                // Recording must end before the picture is drawn or converted to a bitmap.
                picture.endRecording()
                // Replays the recording onto the restored canvas, so the content is drawn there as
                // well as into the bitmap.
                u0.c_2.b(canvasScope.c.o()).drawPicture(picture)
                val bitmap = Bitmap.createBitmap(picture)
                callback.invoke(bitmap)
                Unit
            }
        }
    }
}
