/*
 * Maps a numeric position to its element in items and returns itemContent's result for that
 * element.
 */
package com.fenvilin.android.ui.sheets.course

class ItemContentLambda(
    val itemContent: (Any?) -> Any?,
    val items: ArrayList<*>
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val position = (index as Number).toInt()
        return itemContent(items[position])
    }
}
