package com.fenvilin.android.data.upgrade

class BillingPayload {
    private var packageName: String? = null
    private var orderId: String? = null
    private var productId: String? = null
    private var purchaseToken: String? = null
    private var purchaseTime: String? = null
    private var purchaseState: Int = 0
    private var acknowledged: Boolean = false
    private var quantity: Int = 0
    private var autoRenewing: Boolean = false
    var obfuscatedAccountId: String? = null
        private set
}
