package com.fenvilin.android.data.experiments

import androidx.room.A_2
import androidx.room.d_2
import androidx.room.e_2
import androidx.room.f_2
import androidx.room.util.a_2
import com.fenvilin.android.data.disc.manufactuer.UpsertStreakAction
import app.data.dao.DatabaseQuery
import app.events.models.DiscQueries
import sqlite.DbConnection
import sqlite.DbStatement

class ExperimentDao_Impl(private val __db: A_2) : ExperimentDao {
    /**
     * The upsert pairs an INSERT with an UPDATE keyed by experimentId. Both binders must use the
     * same column order.
     */
    private val __upsertAdapterOfExperiment = f_2<Experiment>(object : e_2<Experiment>() {
        override fun a(statement: DbStatement, entity: Experiment) {
            statement.bindText(1, entity.experimentId)
            statement.bindText(2, entity.experimentName)
            statement.bindText(3, entity.treatmentGroup)
            // SQLite has no boolean type, so hasTracked is stored as 1 or 0.
            val tmp = if (entity.hasTracked) 1L else 0L
            statement.bindLong(4, tmp)
        }

        // The placeholder order must match bind indices 1 to 4 above.
        override fun b(): String =
            "INSERT INTO `Experiment` (`experimentId`,`experimentName`,`treatmentGroup`,`hasTracked`) VALUES (?,?,?,?)"
    }, object : d_2<Experiment>() {
        override fun a(statement: DbStatement, entity: Experiment) {
            statement.bindText(1, entity.experimentId)
            statement.bindText(2, entity.experimentName)
            statement.bindText(3, entity.treatmentGroup)
            val tmp = if (entity.hasTracked) 1L else 0L
            statement.bindLong(4, tmp)
            // The fifth placeholder is the WHERE key. The SET clause rewrites experimentId to the
            // same value, so the row keeps its key.
            statement.bindText(5, entity.experimentId)
        }

        // Five placeholders: four SET values, then the key matched in WHERE.
        override fun b(): String =
            "UPDATE `Experiment` SET `experimentId` = ?,`experimentName` = ?,`treatmentGroup` = ?,`hasTracked` = ? WHERE `experimentId` = ?"
    })

    override suspend fun getAll(): List<Experiment> = a_2.e(
        __db, true, false,
        DatabaseQueryFunction(0)
    )

    override suspend fun getByName(name: String): Experiment = a_2.e(
        __db,
        true, false, DatabaseQuery(name, 21)
    )

    override suspend fun upsert(experiment: Experiment) {
        a_2.e(
            __db, false, true, UpsertStreakAction(3, this, experiment)
        )
    }

    override suspend fun deleteById(id: String) {
        a_2.e(
            __db, false, true, DatabaseQuery(id, 22)
        )
    }

    override suspend fun deleteByGroup(treatmentGroup: String) {
        a_2.e(
            __db, false, true, DatabaseQuery(treatmentGroup, 20)
        )
    }

    override suspend fun deleteAll() {
        a_2.e(
            __db, false, true, DiscQueries(29)
        )
    }

    companion object {
        @JvmStatic
        fun upsertExperiment(
            _this: ExperimentDao_Impl,
            experiment: Experiment,
            _connection: DbConnection
        ) {
            // Uses the connection passed in rather than opening a new one.
            _this.__upsertAdapterOfExperiment.b(_connection, experiment)
        }
    }
}
