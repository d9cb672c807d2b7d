/*
 * Wraps one entry's total score, optional layout path text and two flags as a RowItemState: the
 * count comes from totalScore, enabled from isComplete and visible from includeInProfile. Equality
 * and hashing both cover all four fields, so instances holding equal values compare equal and hash
 * alike.
 */
package app.ui.compose7

import course.layout.state.RowItemState
import hashing.HashCombiner

class EntryLayoutStatsDataMapping(
    val totalScore: Int,
    val layoutPathConfiguration: String?,
    val includeInProfile: Boolean,
    val isComplete: Boolean,
) : RowItemState {
    override fun getCount(): Int = totalScore
    override fun isEnabled(): Boolean = isComplete
    override fun isVisible(): Boolean = includeInProfile

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EntryLayoutStatsDataMapping) {
            return false
        }
        if (totalScore != other.totalScore) {
            return false
        }
        if (includeInProfile != other.includeInProfile) {
            return false
        }
        if (isComplete != other.isComplete) {
            return false
        }
        if (layoutPathConfiguration != other.layoutPathConfiguration) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val combined = HashCombiner.hashBoolean(
            HashCombiner.hashBoolean(totalScore.hashCode() * 31, 31, includeInProfile), 31, isComplete
        )
        // The path's hash is added after the boolean combining instead of being folded in, and a
        // null path adds 0, so two instances with null paths and equal other fields get equal
        // hashes, as equals requires.
        return combined + (layoutPathConfiguration?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "EntryLayoutStatsDataMapping(totalScore=" + totalScore + ", includeInProfile=" + includeInProfile +
            ", isComplete=" + isComplete + ", layoutPathConfiguration=" + layoutPathConfiguration + ")"
}
