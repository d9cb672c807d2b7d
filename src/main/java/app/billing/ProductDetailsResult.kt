/*
 * Pairs a billing response with a product details list in one value.
 */
package app.billing

import app.billing.client.BillingResponse

data class ProductDetailsResult(
    val billingResult: BillingResponse,
    val productDetailsList: ArrayList<*>
)
