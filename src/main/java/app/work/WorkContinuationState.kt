/*
 * Records the id of each given work item, in input order, into two lists that start out identical,
 * with an enqueued flag that starts false. newSet ignores its argument and returns a new empty
 * set.
 */
package app.work

import androidx.work.impl.b_2
import app.helpers2.AppUtils
import worker.WorkItem
import worker.WorkLogger

class WorkContinuationState(
    val manager: b_2,
    val work: List<*>
) : AppUtils() {

    val ids: ArrayList<String>
    val allIds: ArrayList<String>
    var enqueued: Boolean = false

    init {
        this.ids = ArrayList(work.size)
        this.allIds = ArrayList()
        var i = 0
        while (i < work.size) {
            // Each element must be a WorkItem, or a ClassCastException is thrown.
            val s = work[i] as WorkItem
            val idString = s.id.toString()
            ids.add(idString)
            allIds.add(idString)
            i++
        }
    }

    companion object {
        val TAG: String = WorkLogger.tagWithPrefix("WorkContinuationImpl")

        fun newSet(m: WorkContinuationState): HashSet<String> {
            val set = HashSet<String>()
            return set
        }
    }
}
