/*
 * Reads a basket model from a parsed JSON map and writes it through the DAO under a composite key.
 * It inserts or updates depending on whether that key already has a row, then hands the model back
 * through a Ref holder so that a caller such as loadTargetType can read its id.
 */
package com.fenvilin.android.data.scorecard.target.position

import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import kotlin.jvm.internal.Ref

internal suspend fun loadBasketModel(
    objectJson: HashMap<String, Any?>,
    scorecardId: Int,
    courseId: Int,
    basketModelDao: ScorecardBasketModelDao,
    basketModelResult: Ref.ObjectRef<ScorecardBasketModel?>,
) {
    val basketModelId = getString("basketModelId", objectJson)
    // A missing or empty id ends the call here with nothing written, and basketModelResult keeps
    // whatever it already held.
    if (basketModelId.isNullOrEmpty()) return

    val pionKey = SmartLayoutModel.buildKey(scorecardId, courseId, basketModelId)

    val existing = basketModelDao.findById(pionKey)

    val basketModel = ScorecardBasketModel(
        id = pionKey,
        shortId = basketModelId,
        name = objectJson.getStringOrDefault(key = "name", default = ""),
        manufacturer = objectJson.getStringOrDefault(key = "manufacturer", default = "")
    )
    // A lookup on the key decides between insert and update. An absent name or manufacturer is
    // stored as an empty string in both cases.
    if (existing == null) {
        basketModelDao.insertAll(basketModel)
    } else {
        basketModelDao.updateAll(basketModel)
    }
    basketModelResult.element = basketModel
}
