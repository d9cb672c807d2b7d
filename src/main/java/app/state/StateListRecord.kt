/*
 * Snapshot state record holding a list with its size and modification count. assign copies all
 * three from another record under the global snapshot lock, and create builds a record for a new
 * snapshot that shares this list.
 */
package app.state

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.a_2

class StateListRecord(snapshotId: Long, array: a_2) : StateRecord(snapshotId) {
    @JvmField
    var list: a_2
    @JvmField
    var size = 0
    @JvmField
    var modCount = 0

    override fun assign(other: StateRecord) {
        synchronized(SnapshotGlobals.lock) {
            val other = other as StateListRecord

            list = other.list
            size = other.size
            modCount = other.modCount
        }
    }

    override fun create(snapshotId: Long): StateRecord {
        return StateListRecord(snapshotId, list)
    }

    init {
        this.list = array
    }
}
