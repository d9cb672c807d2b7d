/*
 * Packs several unrelated behaviours into one function object. Its integer variant picks what
 * invoke does with the captured id, the two captured values and the single argument. Variant 0
 * builds an enter/exit transition pair. Variants 1 to 4 do database work on the connection passed
 * in: two hand off to DAO helpers, one updates a player row and one counts scorecard holes. Any
 * other variant draws the border pieces of one cell in a chain of hole cells. The private pack
 * helpers hold two floats in one Long, which the drawing code uses for points and for the size
 * read from scope.g().
 */
package app.lambda

import androidx.compose.runtime.s_2
import androidx.compose.runtime.t_2
import app.compose.items.HolesState
import app.enter.EnterOffsetLambda
import app.exit.ExitOffsetLambda
import b0.K_2
import b0.L_2
import b0.n0_2
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayoutDao_Impl
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao_Impl
import u0.r_2
import w0.e_2
import w0.i_2

/**
 * The four fields are read only inside invoke, so one instance captures everything a branch needs
 * before it is called. The meaning of first and second depends entirely on variant, and a
 * mismatched pair fails at the cast in invoke with a ClassCastException.
 */
class SwitchLambda(
    @JvmField val id: Int,
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes variant 2, so invoke updates the player whose playerId equals id, writing first as
     * parseUserId and second as username.
     */
    constructor(id: Int, first: String?, second: String?) : this(id, 2, first, second)

    /**
     * Fixes variant 4, so invoke counts holes in scorecard id whose syncStatus matches either
     * given status. The dao argument is not stored in any field.
     */
    constructor(
        dao: ScorecardHoleDao_Impl,
        first: ScorecardHole.ScoreSyncStatus,
        second: ScorecardHole.ScoreSyncStatus,
        id: Int,
    ) : this(id, 4, first, second)

    /**
     * Casts arg per branch: the database branches treat it as the connection and the drawing
     * branch as the scope, while variant 0 never reads it. The result is the transition, the
     * delegate's result, Unit or the count.
     */
    override fun invoke(arg: Any?): Any? {
        val second = this.second
        val first = this.first
        val id = this.id
        // Values 0 through 4 are matched exactly. Every other variant falls through to the drawing
        // branch.
        return when (variant) {
            // The cell whose id equals the value read from first animates three times longer than
            // the others. For example, a duration of 300 read from second becomes 900 for that
            // cell and stays 300 for every other cell.
            0 -> {
                val indexState = first as L_2
                val durationState = second as K_2
                val currentIndex = indexState as t_2
                // Enter and exit use the same duration rule and differ only in the last
                // SlideEasing argument, 0 here and 1 for the exit spec.
                val enterSpec = w.a_2.l(
                    if (currentIndex.i() == id) (durationState as s_2).i().toInt() * 3 else (durationState as s_2).i().toInt(),
                    0,
                    SlideEasing(id, indexState, 0),
                    2
                )
                val enter = androidx.compose.animation.k_2.q(EnterOffsetLambda(16), enterSpec)
                val exitSpec = w.a_2.l(
                    if (currentIndex.i() == id) (durationState as s_2).i().toInt() * 3 else (durationState as s_2).i().toInt(),
                    0,
                    SlideEasing(id, indexState, 1),
                    2
                )
                val exit = androidx.compose.animation.k_2.v(ExitOffsetLambda(1), exitSpec)
                androidx.compose.animation.a_2.b
                // Combines the enter and exit built above into the value this branch returns.
                androidx.compose.animation.j(enter, exit)
            }
            // Hands the id, the DAO from first and the status from second to the DAO's own helper,
            // together with the connection.
            1 -> CourseLayoutDao_Impl.runStatusQuery(id, first as CourseLayoutDao_Impl, second as CourseLayout.Status, arg as L3.a_2)
            2 -> {
                val parseUserId = first as String?
                val username = second as String?
                val connection = arg as L3.a_2
                // The three ? markers are bound by position 1 to 3 below. The statement also sets
                // isDirty to 1 on every row it touches.
                val stmt = connection.G0("update player set parseUserId = ?, username = ?, isDirty = 1 where playerId = ?")
                try {
                    // A null value is bound with m instead of R, so the column is written as null
                    // rather than failing the bind.
                    if (parseUserId == null) stmt.m(1) else stmt.R(1, parseUserId)
                    if (username == null) stmt.m(2) else stmt.R(2, username)
                    stmt.j(3, id.toLong())
                    // Runs the update once. The boolean it returns is ignored because an update
                    // yields no row to read.
                    stmt.A0()
                } finally {
                    // Closing in finally releases the statement even when a bind or the run
                    // throws.
                    stmt.close()
                }
                // This branch has no result beyond its side effect on the table.
                Unit
            }
            // Same pattern as variant 1, with the scorecard DAO taken from second and the string
            // from first.
            3 -> ScorecardHoleDao_Impl.runScorecardQuery(id, first as String, second as ScorecardHoleDao_Impl, arg as L3.a_2)
            4 -> {
                val status = first as ScorecardHole.ScoreSyncStatus
                val otherStatus = second as ScorecardHole.ScoreSyncStatus
                val connection = arg as L3.a_2
                // count(*) without grouping yields exactly one row, so the distinct keyword does
                // not change the result.
                val stmt = connection.G0("select distinct count(*) from scorecardhole inner join scorecardEntry on scorecardHole.scorecardEntryId = scorecardEntry.scorecardEntryId where (scorecardhole.syncStatus = ? or scorecardhole.syncStatus = ?) and scorecardEntry.scorecardId = ?")
                val count: Int = try {
                    // Statuses are bound as the strings produced by scoreSyncStatusToString, so
                    // they are compared against the text stored in syncStatus.
                    stmt.R(1, ScorecardHoleDao_Impl.scoreSyncStatusToString(status))
                    stmt.R(2, ScorecardHoleDao_Impl.scoreSyncStatusToString(otherStatus))
                    stmt.j(3, id.toLong())
                    // Reads column 0 only when A0 reports a row, and falls back to 0 otherwise.
                    // The Long is narrowed to Int.
                    if (stmt.A0()) stmt.getLong(0).toInt() else 0
                } finally {
                    stmt.close()
                }
                // The count is the value invoke returns for this variant.
                count
            }
            else -> {
                val holesState = first as HolesState
                val colorState = second as n0_2
                val scope = arg as e_2

                val cornerRadius = scope.V(8f)
                val two = 2f
                // Caps the corner radius at half the width so the left and right arcs cannot
                // cross. For example, a width of 12 with a scaled 8f of 16 gives a radius of 6,
                // and the diameter of 12 spans the whole cell.
                val radius = Math.min(cornerRadius, packedWidth(scope.g()) / two)
                val strokeWidth = scope.V(1f)

                // The first cell draws its left side and both left corners. Its top and bottom
                // edges run to the full width so they meet the next cell. Only when it is the only
                // hole do they stop at width − radius, leaving room for the right corners.
                if (id == 0) {
                    // First hole: open on the right unless it is the only hole
                    val isOneHole = holesState.holes.size == 1

                    // Bottom Edge
                    e_2.p0(
                        scope,
                        (colorState.value as r_2).a,
                        packFloats(radius, packedHeight(scope.g())),
                        packFloats(
                            if (isOneHole) packedWidth(scope.g()) - radius else packedWidth(scope.g()),
                            packedHeight(scope.g())
                        ),
                        strokeWidth,
                        0,
                        496
                    )

                    // Bottom Left Corner
                    val diameter = two * radius
                    // Each corner uses a diameter-by-diameter box placed flush against a cell
                    // corner. Here it sits at x 0 with its top at height − diameter.
                    e_2.j(
                        scope,
                        (colorState.value as r_2).a,
                        90.0f,
                        90.0f,
                        packFloats(0.0f, packedHeight(scope.g()) - diameter),
                        packFloats(diameter, diameter),
                        0.0f,
                        i_2(strokeWidth, 0.0f, 0, 0, null, 30),
                        832
                    )

                    // Left Edge
                    e_2.p0(
                        scope,
                        (colorState.value as r_2).a,
                        packFloats(0.0f, radius),
                        packFloats(0.0f, packedHeight(scope.g()) - radius),
                        strokeWidth,
                        0,
                        496
                    )

                    // Top Left Corner
                    e_2.j(
                        scope,
                        (colorState.value as r_2).a,
                        180.0f,
                        90.0f,
                        0L,
                        packFloats(diameter, diameter),
                        0.0f,
                        i_2(strokeWidth, 0.0f, 0, 0, null, 30),
                        832
                    )

                    // Top Edge
                    e_2.p0(
                        scope,
                        (colorState.value as r_2).a,
                        packFloats(radius, 0.0f),
                        packFloats(
                            if (isOneHole) packedWidth(scope.g()) - radius else packedWidth(scope.g()),
                            0.0f
                        ),
                        strokeWidth,
                        0,
                        496
                    )

                    // With id 0 this holds only for a single hole, the same case as isOneHole, so
                    // the lone cell is closed on its right as well.
                    if (id == holesState.holes.lastIndex) {
                        // Top Right Corner
                        e_2.j(
                            scope,
                            (colorState.value as r_2).a,
                            270.0f,
                            90.0f,
                            packFloats(packedWidth(scope.g()) - diameter, 0.0f),
                            packFloats(diameter, diameter),
                            0.0f,
                            i_2(strokeWidth, 0.0f, 0, 0, null, 30),
                            832
                        )

                        // Right Edge
                        e_2.p0(
                            scope,
                            (colorState.value as r_2).a,
                            packFloats(packedWidth(scope.g()), radius),
                            packFloats(packedWidth(scope.g()), packedHeight(scope.g()) - radius),
                            strokeWidth,
                            0,
                            496
                        )

                        // Bottom Right Corner
                        e_2.j(
                            scope,
                            (colorState.value as r_2).a,
                            0.0f,
                            90.0f,
                            packFloats(packedWidth(scope.g()) - diameter, packedHeight(scope.g()) - diameter),
                            packFloats(diameter, diameter),
                            0.0f,
                            i_2(strokeWidth, 0.0f, 0, 0, null, 30),
                            832
                        )
                    }
                } else if (id == holesState.holes.lastIndex) {
                    // Last hole: open on the left

                    // Top Edge
                    e_2.p0(
                        scope,
                        (colorState.value as r_2).a,
                        packFloats(0.0f, 0.0f),
                        packFloats(packedWidth(scope.g()) - radius, 0.0f),
                        strokeWidth,
                        0,
                        496
                    )

                    // Top Right Corner
                    val diameter = radius * two
                    // The last cell's top and bottom edges start at x 0 to join the previous cell.
                    // Its right side mirrors the first cell's right side when that cell is alone.
                    e_2.j(
                        scope,
                        (colorState.value as r_2).a,
                        270.0f,
                        90.0f,
                        packFloats(packedWidth(scope.g()) - diameter, 0.0f),
                        packFloats(diameter, diameter),
                        0.0f,
                        i_2(strokeWidth, 0.0f, 0, 0, null, 30),
                        832
                    )

                    // Right Edge
                    e_2.p0(
                        scope,
                        (colorState.value as r_2).a,
                        packFloats(packedWidth(scope.g()), radius),
                        packFloats(packedWidth(scope.g()), packedHeight(scope.g()) - radius),
                        strokeWidth,
                        0,
                        496
                    )

                    // Bottom Right Corner
                    e_2.j(
                        scope,
                        (colorState.value as r_2).a,
                        0.0f,
                        90.0f,
                        packFloats(packedWidth(scope.g()) - diameter, packedHeight(scope.g()) - diameter),
                        packFloats(diameter, diameter),
                        0.0f,
                        i_2(strokeWidth, 0.0f, 0, 0, null, 30),
                        832
                    )

                    // Bottom Edge
                    e_2.p0(
                        scope,
                        (colorState.value as r_2).a,
                        packFloats(0.0f, packedHeight(scope.g())),
                        packFloats(packedWidth(scope.g()) - radius, packedHeight(scope.g())),
                        strokeWidth,
                        0,
                        496
                    )
                } else {
                    // Top
                    e_2.p0(
                        scope,
                        (colorState.value as r_2).a,
                        0L,
                        packFloats(packedWidth(scope.g()), 0.0f),
                        strokeWidth,
                        0,
                        496
                    )

                    // Bottom
                    e_2.p0(
                        scope,
                        (colorState.value as r_2).a,
                        packFloats(0.0f, packedHeight(scope.g())),
                        packFloats(packedWidth(scope.g()), packedHeight(scope.g())),
                        strokeWidth,
                        0,
                        496
                    )
                }
                // Drawing happens only through the scope, so this branch returns Unit.
                Unit
            }
        }
    }
}

// Packs two floats into one long: x in the high 32 bits, y in the low 32 bits.
private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

// Width stored in the high 32 bits of a packed size.
private fun packedWidth(size: Long): Float = Float.fromBits((size shr 32).toInt())

// Height stored in the low 32 bits of a packed size.
private fun packedHeight(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
