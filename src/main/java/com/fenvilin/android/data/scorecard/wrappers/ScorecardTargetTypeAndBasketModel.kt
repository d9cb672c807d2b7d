package com.fenvilin.android.data.scorecard.wrappers

import com.fenvilin.android.data.parse.base.JsonConvertable
import com.fenvilin.android.data.parse.util.putJsonConvertable
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetType

data class ScorecardTargetTypeAndBasketModel(
    val targetType: ScorecardTargetType,
    val basketModel: ScorecardBasketModel?,
): JsonConvertable {
    /**
     * Target type fields sit flat in this map rather than nested, with type and status written
     * as their parse names.
     */
    override fun toJsonMap(): HashMap<String, Any?> = hashMapOf<String, Any?>(
        "targetTypeId" to targetType.layoutKey,
        "type" to targetType.type.parseName,
        "name" to targetType.name,
        "status" to targetType.status.parseName,
    ).apply {
        // basketModel may be null; how that is written is left to putJsonConvertable.
        putJsonConvertable("basketModel", basketModel)
    }
}
