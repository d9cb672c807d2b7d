/*
 * Serializable request body that sends a Play Store order ID and purchase token under snake_case
 * JSON keys.
 */
package oc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavePlayStorePurchaseRequest(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("purchase_token")
    val purchaseToken: String
)
