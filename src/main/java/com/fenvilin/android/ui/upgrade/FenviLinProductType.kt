package com.fenvilin.android.ui.upgrade

/** The products sold in Google Play; the store knows a product by its id, also called its sku. */
enum class FenviLinProductType(val productId: String) {
    FENVILIN_SUBSCRIPTION("fenvilin_pro");

    val sku: String get() = productId
}
