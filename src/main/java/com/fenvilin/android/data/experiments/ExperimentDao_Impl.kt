/*
 * Implements ExperimentDao against a Room database with hand-prepared SQL statements. Every query
 * goes through perform, which runs on a connection from performSuspending, binds the arguments,
 * reads the result and closes the statement. Upserts instead use an adapter that pairs an INSERT
 * with an UPDATE by experimentId. They reach it through a companion helper that runs inside a
 * write transaction.
 */
package com.fenvilin.android.data.experiments

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ExperimentDao_Impl(private val __db: RoomDatabase) : ExperimentDao {
    /**
     * Room's upsert adapter runs the insert first and falls back to the update when the id already
     * exists.
     */
    private val __upsertAdapterOfExperiment = EntityUpsertAdapter<Experiment>(object : EntityInsertAdapter<Experiment>() {
        override fun bind(statement: SQLiteStatement, entity: Experiment) {
            statement.bindText(1, entity.experimentId)
            statement.bindText(2, entity.experimentName)
            statement.bindText(3, entity.treatmentGroup)
            // Booleans are stored as 1 or 0, and getByName turns any nonzero value back into true.
            val tmp = if (entity.hasTracked) 1L else 0L
            statement.bindLong(4, tmp)
        }

        override fun createQuery(): String =
            "INSERT INTO `Experiment` (`experimentId`,`experimentName`,`treatmentGroup`,`hasTracked`) VALUES (?,?,?,?)"
    }, object : EntityDeleteOrUpdateAdapter<Experiment>() {
        override fun bind(statement: SQLiteStatement, entity: Experiment) {
            statement.bindText(1, entity.experimentId)
            statement.bindText(2, entity.experimentName)
            statement.bindText(3, entity.treatmentGroup)
            val tmp = if (entity.hasTracked) 1L else 0L
            statement.bindLong(4, tmp)
            // The fifth value fills the WHERE clause, so the update targets the row with the same
            // id.
            statement.bindText(5, entity.experimentId)
        }

        override fun createQuery(): String =
            "UPDATE `Experiment` SET `experimentId` = ?,`experimentName` = ?,`treatmentGroup` = ?,`hasTracked` = ? WHERE `experimentId` = ?"
    })

    /**
     * The read-only flag also picks the transaction: writes run inside one and reads do not.
     */
    private suspend fun <T> perform(isReadOnly: Boolean, sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): T =
        performSuspending(__db, isReadOnly, !isReadOnly) { _connection ->
            val _stmt = _connection.prepare(sql)
            try {
                bind(_stmt)
                read(_stmt)
            } finally {
                // Closing in finally frees the statement even when bind or read throws.
                _stmt.close()
            }
        }

    override suspend fun getAll(): List<String> = perform(true, "select experimentId from experiment", {}) { stmt ->
        val ids = ArrayList<String>()
        // Reads the single selected column until the rows run out; an empty table gives an empty
        // list.
        while (stmt.step()) ids.add(stmt.getText(0))
        ids
    }

    override suspend fun getByName(name: String): Experiment? = perform(true, "select * from experiment where experimentName = ?", { it.bindText(1, name) }) { stmt ->
        val c = listOf("experimentId", "experimentName", "treatmentGroup", "hasTracked").map { getColumnIndexOrThrow(stmt, it) }
        // Only the first matching row is read, and no match returns null.
        if (stmt.step()) Experiment(stmt.getText(c[0]), stmt.getText(c[1]), stmt.getText(c[2]), stmt.getLong(c[3]) != 0L) else null
    }

    override suspend fun upsert(experiment: Experiment) {
        performSuspending(__db, false, true) { _connection -> upsertExperiment(this, experiment, _connection) }
    }

    override suspend fun deleteById(id: String) = perform(false, "delete from experiment where experimentId = ?", { it.bindText(1, id) }) { it.step(); Unit }

    // Marks the experiment with this id as tracked: its one caller passes the experimentId.
    override suspend fun deleteByGroup(treatmentGroup: String) =
        perform(false, "update experiment set hasTracked = ? where experimentId = ?", {
            // The flag is always set to 1, so this call never clears it.
            it.bindLong(1, 1L)
            it.bindText(2, treatmentGroup)
        }) { it.step(); Unit }

    override suspend fun deleteAll() = perform(false, "delete from experiment", {}) { it.step(); Unit }

    companion object {
        @JvmStatic
        fun upsertExperiment(
            _this: ExperimentDao_Impl,
            experiment: Experiment,
            _connection: SQLiteConnection
        ) {
            // Takes the dao explicitly so the static helper can reach its private adapter.
            _this.__upsertAdapterOfExperiment.upsert(_connection, experiment)
        }
    }
}
