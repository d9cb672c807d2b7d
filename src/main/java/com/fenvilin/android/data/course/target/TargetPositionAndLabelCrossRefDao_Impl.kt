/*
 * Room-backed implementation of the link DAO that stores each position–label pair as a row keyed
 * by both ids. Writes run through performSuspending inside a transaction. They use the upsert and
 * delete adapters or the private run helper, which prepares raw SQL, binds every argument as text
 * and passes the statement to a reader lambda. Reads use run without a transaction and map rows
 * through readCrossRefs or a single count value.
 */
package com.fenvilin.android.data.course.target

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class TargetPositionAndLabelCrossRefDao_Impl(
    private val __db: RoomDatabase
) : TargetPositionAndLabelCrossRefDao {
    /**
     * Both adapter fields are assigned once and never replaced.
     */
    private val __upsertAdapterOfTargetPositionAndLabelCrossRef: EntityUpsertAdapter<TargetPositionAndLabelCrossRef> =
        EntityUpsertAdapter(
            object : EntityInsertAdapter<TargetPositionAndLabelCrossRef>() {
                override fun createQuery(): String =
                    "INSERT INTO `TargetPositionAndLabelCrossRef` (`targetPositionId`,`targetPositionLabelId`) VALUES (?,?)"

                override fun bind(statement: SQLiteStatement, entity: TargetPositionAndLabelCrossRef) = bindIds(statement, entity)
            },
            object : EntityDeleteOrUpdateAdapter<TargetPositionAndLabelCrossRef>() {
                // The upsert adapter runs this update after the insert fails on a
                // unique-constraint conflict. It finds the row by both ids and writes the same two
                // values back, so for ("p1","l1") it binds p1, l1, p1, l1 and the row stays as it
                // was.
                override fun createQuery(): String =
                    "UPDATE `TargetPositionAndLabelCrossRef` SET `targetPositionId` = ?,`targetPositionLabelId` = ? WHERE `targetPositionId` = ? AND `targetPositionLabelId` = ?"

                override fun bind(statement: SQLiteStatement, entity: TargetPositionAndLabelCrossRef) {
                    bindIds(statement, entity)
                    statement.bindText(3, entity.targetPositionId)
                    statement.bindText(4, entity.targetPositionLabelId)
                }
            })

    /**
     * Deletes the one row matching both ids, and deleting a pair that is not stored changes
     * nothing.
     */
    private val __deleteAdapterOfTargetPositionAndLabelCrossRef: EntityDeleteOrUpdateAdapter<TargetPositionAndLabelCrossRef> =
        object : EntityDeleteOrUpdateAdapter<TargetPositionAndLabelCrossRef>() {
            override fun createQuery(): String =
                "DELETE FROM `TargetPositionAndLabelCrossRef` WHERE `targetPositionId` = ? AND `targetPositionLabelId` = ?"

            override fun bind(statement: SQLiteStatement, entity: TargetPositionAndLabelCrossRef) = bindIds(statement, entity)
        }

    /**
     * SQLite parameters are 1-based, so the position id fills the first placeholder and the label
     * id the second; the insert, update and delete queries all rely on this order.
     */
    private fun bindIds(statement: SQLiteStatement, entity: TargetPositionAndLabelCrossRef) {
        statement.bindText(1, entity.targetPositionId)
        statement.bindText(2, entity.targetPositionLabelId)
    }

    /**
     * Writes (isReadOnly false) run inside a transaction and reads do not. Args bind as text to
     * placeholders 1..n in order, so ("p1","l1") puts p1 in the first and l1 in the second. The
     * finally block closes the statement even when binding or read throws.
     */
    private suspend fun <T> run(isReadOnly: Boolean, sql: String, vararg args: String, read: (SQLiteStatement) -> T): T =
        performSuspending(__db, isReadOnly, !isReadOnly) { _connection: SQLiteConnection ->
            val _stmt = _connection.prepare(sql)
            try {
                args.forEachIndexed { index, arg -> _stmt.bindText(index + 1, arg) }
                read(_stmt)
            } finally {
                _stmt.close()
            }
        }

    /**
     * Columns are looked up by name, so a query lacking either column throws before any row is
     * read. It then steps until no row is left, giving an empty list when nothing matches.
     */
    private fun readCrossRefs(stmt: SQLiteStatement): List<TargetPositionAndLabelCrossRef> {
        val positionIndex = getColumnIndexOrThrow(stmt, "targetPositionId")
        val labelIndex = getColumnIndexOrThrow(stmt, "targetPositionLabelId")
        val result = ArrayList<TargetPositionAndLabelCrossRef>()
        while (stmt.step()) result.add(TargetPositionAndLabelCrossRef(stmt.getText(positionIndex), stmt.getText(labelIndex)))
        return result
    }

    /**
     * A new pair is inserted, and an existing pair falls back to the update adapter, all in one
     * write transaction.
     */
    override suspend fun upsertCrossRef(targetPositionAndLabelCrossRef: TargetPositionAndLabelCrossRef) {
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfTargetPositionAndLabelCrossRef.upsert(_connection, targetPositionAndLabelCrossRef)
        }
    }

    override suspend fun deleteCrossRef(targetPositionAndLabelCrossRef: TargetPositionAndLabelCrossRef) {
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfTargetPositionAndLabelCrossRef.handle(_connection, targetPositionAndLabelCrossRef)
        }
    }

    /**
     * The lowercase table name still matches because SQLite identifiers ignore case. One step
     * executes the delete, with the same effect as deleteCrossRef but taking the ids directly.
     */
    override suspend fun deleteByIds(targetPositionId: String, targetPositionLabelId: String) {
        run(false, "delete from targetpositionandlabelcrossref where targetPositionId = ? and targetPositionLabelId = ?",
            targetPositionId, targetPositionLabelId) { it.step() }
    }

    override suspend fun getLabelIdsForPosition(targetPositionId: String): List<TargetPositionAndLabelCrossRef> =
        run(true, "select * from targetpositionandlabelcrossref where targetPositionId = ?", targetPositionId, read = ::readCrossRefs)

    /**
     * count(*) yields exactly one row, so the 0 fallback applies only if step returns false; a
     * label linked to three positions returns 3.
     */
    override suspend fun getPositionIdsForLabel(labelId: String): Int =
        run(true, "select count(*) from targetpositionandlabelcrossref where targetPositionLabelId = ?", labelId) {
            if (it.step()) it.getLong(0).toInt() else 0
        }

    /**
     * Runs the same query as getLabelIdsForPosition and returns every link row for the position.
     */
    override suspend fun getLinkedPositionIds(targetPositionId: String): List<TargetPositionAndLabelCrossRef> =
        run(true, "select * from targetpositionandlabelcrossref where targetPositionId = ?", targetPositionId, read = ::readCrossRefs)
}
