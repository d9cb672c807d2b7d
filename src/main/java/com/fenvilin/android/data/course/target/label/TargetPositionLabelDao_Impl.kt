/*
 * Room-backed writes for the TargetPositionLabel table. Upsert goes through an adapter built in
 * init and reached via the companion's performUpsert, while deleteById runs a raw DELETE
 * statement. Both calls run through performSuspending as non-read-only work inside a transaction.
 * The insert and update binders store a missing name as NULL and the type as its constant's text.
 */
package com.fenvilin.android.data.course.target.label

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.util.performSuspending

class TargetPositionLabelDao_Impl(
    private val __db: RoomDatabase
) : TargetPositionLabelDao {
    /**
     * Declared without an initializer and assigned once in init, before any call can reach
     * performUpsert.
     */
    private val __upsertAdapterOfTargetPositionLabel: EntityUpsertAdapter<TargetPositionLabel>

    init {
        this.__upsertAdapterOfTargetPositionLabel = EntityUpsertAdapter<TargetPositionLabel>(
                object : EntityInsertAdapter<TargetPositionLabel>() {
                    override fun createQuery(): String {
                        return "INSERT INTO `TargetPositionLabel` (`id`,`shortId`,`name`,`type`) VALUES (?,?,?,?)"
                    }

                    override fun bind(statement: SQLiteStatement, entity: TargetPositionLabel) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.shortId)
                        if (entity.name == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindText(3, entity.name)
                        }
                        // The when covers MAIN and CUSTOM with no else, so adding a Type constant
                        // fails to compile until it gets a stored text here and in the update
                        // binder.
                        val tmp: String = when (entity.type) {
                            com.fenvilin.android.data.course.ObdeNexPositionLabel.Type.MAIN -> "MAIN"
                            com.fenvilin.android.data.course.ObdeNexPositionLabel.Type.CUSTOM -> "CUSTOM"
                        }
                        statement.bindText(4, tmp)
                    }
                },
                object : EntityDeleteOrUpdateAdapter<TargetPositionLabel>() {
                    // Runs when the insert hits a conflict. The row is found by the id bound at 5,
                    // so a label with id "a" binds a at 1 and 5; the id stays unchanged while
                    // shortId, name and type are overwritten.
                    override fun createQuery(): String {
                        return "UPDATE `TargetPositionLabel` SET `id` = ?,`shortId` = ?,`name` = ?,`type` = ? WHERE `id` = ?"
                    }

                    override fun bind(statement: SQLiteStatement, entity: TargetPositionLabel) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.shortId)
                        if (entity.name == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindText(3, entity.name)
                        }
                        val tmp: String = when (entity.type) {
                            com.fenvilin.android.data.course.ObdeNexPositionLabel.Type.MAIN -> "MAIN"
                            com.fenvilin.android.data.course.ObdeNexPositionLabel.Type.CUSTOM -> "CUSTOM"
                        }
                        statement.bindText(4, tmp)
                        statement.bindText(5, entity.id)
                    }
                })
    }

    /**
     * Passes isReadOnly false and inTransaction true, and delegates to performUpsert with this
     * instance.
     */
    override suspend fun upsert(targetPositionLabel: TargetPositionLabel) {
        performSuspending(
            __db,
            false,
            true
        ) { connection -> performUpsert(this, targetPositionLabel, connection) }
    }

    /**
     * An id with no stored row deletes nothing and raises no error; the lowercase table name
     * matches because SQLite ignores identifier case.
     */
    override suspend fun deleteById(id: String) {
        performSuspending(
            __db,
            false,
            true
        ) { connection ->
            val statement = connection.prepare("delete from targetpositionlabel where id = ?")
            // The finally block closes the prepared statement even when bind or step throws.
            try {
                statement.bindText(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * JvmStatic exposes performUpsert as a static method that takes the DAO instance, and because
     * it sits inside the class it can read the private adapter field.
     */
    companion object {
        @JvmStatic
        fun performUpsert(
            impl: TargetPositionLabelDao_Impl,
            label: TargetPositionLabel,
            connection: SQLiteConnection
        ) {
            impl.__upsertAdapterOfTargetPositionLabel.upsert(connection, label)
        }
    }
}
