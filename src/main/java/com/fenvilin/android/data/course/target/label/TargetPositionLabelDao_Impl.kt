package com.fenvilin.android.data.course.target.label

import L3.a_2
import L3.c_2
import app.labels.ActionCallback
import androidx.room.A_2
import androidx.room.d_2
import androidx.room.e_2
import androidx.room.f_2
import app.data.dao.DatabaseQuery

class TargetPositionLabelDao_Impl(
    private val __db: A_2
) : TargetPositionLabelDao {
    private val __upsertAdapterOfTargetPositionLabel: f_2<TargetPositionLabel>

    init {
        this.__upsertAdapterOfTargetPositionLabel = f_2<TargetPositionLabel>(
                object : e_2<TargetPositionLabel>() {
                    override fun b(): String {
                        return "INSERT INTO `TargetPositionLabel` (`id`,`shortId`,`name`,`type`) VALUES (?,?,?,?)"
                    }

                    override fun a(statement: c_2, entity: TargetPositionLabel) {
                        statement.R(1, entity.id)
                        statement.R(2, entity.shortId)
                        // name is the only nullable field, so it is the only column with a
                        // separate null branch.
                        if (entity.name == null) {
                            statement.m(3)
                        } else {
                            statement.R(3, entity.name)
                        }
                        // This when has no else, so a new Type constant will not compile until it
                        // gets a stored string here and in the update below.
                        val tmp: String = when (entity.type) {
                            com.fenvilin.android.data.course.ObdeNexPositionLabel.Type.MAIN -> "MAIN"
                            com.fenvilin.android.data.course.ObdeNexPositionLabel.Type.CUSTOM -> "CUSTOM"
                        }
                        statement.R(4, tmp)
                    }
                },
                object : d_2<TargetPositionLabel>() {
                    override fun b(): String {
                        // The row is found by id and id is also rewritten; both bind the same
                        // value, so the key never changes.
                        return "UPDATE `TargetPositionLabel` SET `id` = ?,`shortId` = ?,`name` = ?,`type` = ? WHERE `id` = ?"
                    }

                    override fun a(statement: c_2, entity: TargetPositionLabel) {
                        statement.R(1, entity.id)
                        statement.R(2, entity.shortId)
                        if (entity.name == null) {
                            statement.m(3)
                        } else {
                            statement.R(3, entity.name)
                        }
                        val tmp: String = when (entity.type) {
                            com.fenvilin.android.data.course.ObdeNexPositionLabel.Type.MAIN -> "MAIN"
                            com.fenvilin.android.data.course.ObdeNexPositionLabel.Type.CUSTOM -> "CUSTOM"
                        }
                        statement.R(4, tmp)
                        // Repeats the id from position 1 for the WHERE clause.
                        statement.R(5, entity.id)
                    }
                })
    }

    override suspend fun upsert(targetPositionLabel: TargetPositionLabel) {
        androidx.room.util.a_2.e(
            __db,
            false,
            true,
            ActionCallback(22, this, targetPositionLabel)
        )
    }

    override suspend fun deleteById(id: String) {
        androidx.room.util.a_2.e(
            __db,
            false,
            true,
            DatabaseQuery(id, 10)
        )
    }

    companion object {
        @JvmStatic
        fun performUpsert(
            impl: TargetPositionLabelDao_Impl,
            label: TargetPositionLabel,
            connection: a_2
        ) {
            impl.__upsertAdapterOfTargetPositionLabel.b(connection, label)
        }
    }
}
