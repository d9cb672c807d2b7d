/*
 * Deletes one position-to-label link row from the target or the tee cross-reference table, chosen
 * by kind, using the position and label ids fixed at construction.
 */
package app.course.target

import L3.a_2
import Si.k_2

class PositionLabelDeleter(
    private val kind: Int,
    private val positionId: String,
    private val labelId: String
) : k_2<a_2> {
    // Kind 0 removes a target position label link, any other kind a tee position label link.
    override fun invoke(connection: a_2) {
        when (kind) {
            0 -> {
                val statement = connection.G0("delete from targetpositionandlabelcrossref where targetPositionId = ? and targetPositionLabelId = ?")
                // The try/finally closes the statement even when binding or executing throws;
                // positionId and labelId go to indices 1 and 2, which match the order of the two ?
                // placeholders.
                try {
                    statement.R(1, positionId)
                    statement.R(2, labelId)
                    statement.A0()
                } finally {
                    statement.close()
                }
            }

            else -> {
                val statement = connection.G0("delete from teepositionandlabelcrossref where teePositionId = ? and teePositionLabelId = ?")
                try {
                    statement.R(1, positionId)
                    statement.R(2, labelId)
                    statement.A0()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
