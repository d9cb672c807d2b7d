/*
 * Pairs a coroutine Mutex with an optional, mutable ReportRatingSheetViewModel subscriber; equals,
 * hashCode and toString all use both, so reassigning subscriber changes the hash.
 */
package app.session

import app.firebase.ReportRatingSheetViewModel
import kotlinx.coroutines.sync.Mutex

class Dependency(
    val mutex: Mutex,
) {
    var subscriber: ReportRatingSheetViewModel? = null

    override fun equals(other: Any?): Boolean = if (this !== other)
        other is Dependency && mutex == other.mutex && subscriber == other.subscriber
    else true

    override fun hashCode(): Int {
        return mutex.hashCode() * 31 + (subscriber?.hashCode() ?: 0)
    }

    override fun toString(): String = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}
