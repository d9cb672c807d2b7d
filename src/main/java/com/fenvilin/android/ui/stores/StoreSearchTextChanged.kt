/*
 * Forwards each new text value unchanged to the stored onTextChanged callback.
 */
package com.fenvilin.android.ui.stores

@Suppress("ClassName")
private class `StoreSearchTextChanged`(private val `$onTextChanged`: Function1<String, Unit>) :
        Function1<String, Unit> {
    override fun invoke(p1: String) {
        `$onTextChanged`.invoke(p1)
    }
}
