package com.fenvilin.android.data.course.target

import L3.a_2
import L3.c_2
import androidx.room.A_2
import androidx.room.d_2
import androidx.room.e_2
import androidx.room.f_2
import com.fenvilin.android.data.scorecard.layout_hole.LayoutHoleQuery
import app.course.target.PositionLabelDeleter
import app.course.target.TargetLabelCrossRefAction

class TargetPositionAndLabelCrossRefDao_Impl(
    private val __db: A_2
) : TargetPositionAndLabelCrossRefDao {
    /**
     * Both adapter fields are assigned once in init and never replaced.
     */
    private val __upsertAdapterOfTargetPositionAndLabelCrossRef: f_2<TargetPositionAndLabelCrossRef>

    private val __deleteAdapterOfTargetPositionAndLabelCrossRef: d_2<TargetPositionAndLabelCrossRef>

    init {
        this.__upsertAdapterOfTargetPositionAndLabelCrossRef = f_2<TargetPositionAndLabelCrossRef>(
                object : e_2<TargetPositionAndLabelCrossRef>() {
                    override fun b(): String {
                        // Position id binds at 1 and label id at 2, matching this column list.
                        return "INSERT INTO `TargetPositionAndLabelCrossRef` (`targetPositionId`,`targetPositionLabelId`) VALUES (?,?)"
                    }

                    override fun a(
                        statement: c_2,
                        entity: TargetPositionAndLabelCrossRef
                    ) {
                        statement.R(1, entity.targetPositionId)
                        statement.R(2, entity.targetPositionLabelId)
                    }
                },
                object : d_2<TargetPositionAndLabelCrossRef>() {
                    override fun b(): String {
                        // The SET values equal the WHERE values, so running this on a matching row
                        // leaves it unchanged.
                        return "UPDATE `TargetPositionAndLabelCrossRef` SET `targetPositionId` = ?,`targetPositionLabelId` = ? WHERE `targetPositionId` = ? AND `targetPositionLabelId` = ?"
                    }

                    override fun a(
                        statement: c_2,
                        entity: TargetPositionAndLabelCrossRef
                    ) {
                        // Positions 3 and 4 repeat 1 and 2 because the WHERE clause matches the
                        // same two ids that SET writes.
                        statement.R(1, entity.targetPositionId)
                        statement.R(2, entity.targetPositionLabelId)
                        statement.R(3, entity.targetPositionId)
                        statement.R(4, entity.targetPositionLabelId)
                    }
                })
        this.__deleteAdapterOfTargetPositionAndLabelCrossRef = object :
            d_2<TargetPositionAndLabelCrossRef>() {
            override fun b(): String {
                // Both ids are required; matching on one alone would remove every link of that
                // position or label.
                return "DELETE FROM `TargetPositionAndLabelCrossRef` WHERE `targetPositionId` = ? AND `targetPositionLabelId` = ?"
            }

            override fun a(
                statement: c_2,
                entity: TargetPositionAndLabelCrossRef
            ) {
                statement.R(1, entity.targetPositionId)
                statement.R(2, entity.targetPositionLabelId)
            }
        }
    }

    override suspend fun upsertCrossRef(targetPositionAndLabelCrossRef: TargetPositionAndLabelCrossRef) {
        androidx.room.util.a_2.e(
            __db,
            false,
            true,
            TargetLabelCrossRefAction(this, targetPositionAndLabelCrossRef, 1)
        )
    }

    override suspend fun deleteCrossRef(targetPositionAndLabelCrossRef: TargetPositionAndLabelCrossRef) {
        androidx.room.util.a_2.e(
            __db,
            false,
            true,
            TargetLabelCrossRefAction(this, targetPositionAndLabelCrossRef, 0)
        )
    }

    override suspend fun deleteByIds(
        targetPositionId: String,
        targetPositionLabelId: String
    ) {
        androidx.room.util.a_2.e(
            __db,
            false,
            true,
            PositionLabelDeleter(0, targetPositionId, targetPositionLabelId)
        )
    }

    override suspend fun getLabelIdsForPosition(targetPositionId: String): List<String> =
        androidx.room.util.a_2.e(
            __db,
            true,
            false,
            LayoutHoleQuery(targetPositionId, 15)
        )

    override suspend fun getPositionIdsForLabel(targetPositionLabelId: String): List<String> =
        androidx.room.util.a_2.e(
            __db,
            true,
            false,
            LayoutHoleQuery(targetPositionLabelId, 17)
        )

    override suspend fun getLinkedPositionIds(targetPositionId: String): List<String> =
        androidx.room.util.a_2.e(
            __db,
            true,
            false,
            LayoutHoleQuery(targetPositionId, 16)
        )

    /**
     * Companion members can read the private adapter fields, which is why these helpers live here.
     */
    companion object {
        @JvmStatic
        fun performDelete(
            impl: TargetPositionAndLabelCrossRefDao_Impl,
            ref: TargetPositionAndLabelCrossRef,
            connection: a_2
        ) {
            impl.__deleteAdapterOfTargetPositionAndLabelCrossRef.c(connection, ref)
        }

        @JvmStatic
        fun performUpsert(
            impl: TargetPositionAndLabelCrossRefDao_Impl,
            ref: TargetPositionAndLabelCrossRef,
            connection: a_2
        ) {
            impl.__upsertAdapterOfTargetPositionAndLabelCrossRef.b(connection, ref)
        }
    }
}
