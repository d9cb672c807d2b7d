/*
 * A key function that returns null for every item; INSTANCE is one shared object.
 */
package com.fenvilin.android.ui.sheets.course

class ItemKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = ItemKeyLambda()
    }
}
