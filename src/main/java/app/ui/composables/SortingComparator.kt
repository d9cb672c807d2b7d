/*
 * Orders values by an integer kind. Most kinds ask the delegate comparator first and, only when it
 * returns 0, fall back to a field of the values themselves. Kinds 5 and 6 compare through
 * functions supplied by the caller. The delegate and both values are cast for each kind, so a
 * mismatched kind throws ClassCastException on the first compare. Kind 3 takes another
 * SortingComparator as its delegate, which lets comparators be chained.
 */
package app.ui.composables

import N0.s_2
import androidx.compose.ui.semantics.b_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.disc.DiscDataWrapper
import discs.DiscComparator
import entries.SortEntry
import app.miratro.SortComparator
import app.events.models.Round3
import app.events.models.TournamentState
import java.util.Comparator

/**
 * Comparator whose ordering is selected by [kind]; most kinds fall back to a tie-breaker
 * when [delegate] reports two values as equal.
 */
class SortingComparator(
    val kind: Int,
    val delegate: Any?,
) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            // Ties go to badge priority through compareValues, which ranks null below any non-null
            // value; kind 1 behaves the same.
            0 -> {
                (delegate as CourseBadgeComparator).compare(a, b)
                    .takeIf { it != 0 }
                    ?: compareValues((a as CourseBadge).priority, (b as CourseBadge).priority)
            }

            1 -> {
                (delegate as CourseBadgeComparator).compare(a, b)
                    .takeIf { it != 0 }
                    ?: compareValues((a as CourseBadge).priority, (b as CourseBadge).priority)
            }

            2 -> {
                (delegate as s_2).compare(a, b)
                    .takeIf { it != 0 }
                    ?: compareValues((a as b_2).g, (b as b_2).g)
            }

            // The delegate is another instance of this class, so tie-breaks stack: its own
            // fallback runs first, and the ascending sort key only decides what it still leaves
            // equal.
            3 -> {
                (delegate as SortingComparator).compare(a, b)
                    .takeIf { it != 0 }
                    ?: compareValues(
                        (a as DiscDataWrapper).disc.ascendingSortKey,
                        (b as DiscDataWrapper).disc.ascendingSortKey
                    )
            }

            // Example: keys 3 and 5 give compareValues(5, 3) > 0, so the disc with key 5 comes
            // first.
            4 -> {
                // Tie-breaker in descending order
                (delegate as DiscComparator).compare(a, b)
                    .takeIf { it != 0 }
                    ?: compareValues(
                        (b as DiscDataWrapper).disc.descendingSortKey,
                        (a as DiscDataWrapper).disc.descendingSortKey
                    )
            }

            // Both callback results are compared as strings, so the order is lexicographic:
            // results 10 and 9 put "10" before "9".
            5 -> {
                val valueCallback = delegate as (Any?) -> Any?
                compareValues(
                    valueCallback(a as SortEntry).toString(),
                    valueCallback(b as SortEntry).toString()
                )
            }

            // The delegate is itself the whole comparison, and its Number result is narrowed with
            // toInt.
            6 -> ((delegate as (Any?, Any?) -> Any?)(a, b) as Number).toInt()
            7 -> {
                // States that are not rounds sort as -1
                (delegate as SortComparator).compare(a, b)
                    .takeIf { it != 0 }
                    ?: compareValues(
                        ((a as TournamentState) as? Round3)?.roundNumber ?: -1,
                        ((b as TournamentState) as? Round3)?.roundNumber ?: -1
                    )
            }

            else -> {
                // Buttons are ordered by l, then unpressed before pressed (false < true), then by
                // their position in the parent toggle group.
                val buttonA = a as MaterialButton
                val buttonB = b as MaterialButton
                val parent = delegate as MaterialButtonToggleGroup
                buttonA.l
                    .compareTo(buttonB.l)
                    .takeIf { it != 0 }
                    ?: buttonA.isPressed.compareTo(buttonB.isPressed)
                        .takeIf { it != 0 }
                    ?: parent.indexOfChild(buttonA).compareTo(parent.indexOfChild(buttonB))
            }
        }
    }
}
