/*
 * Fills a lazy list with a fixed sequence of nine items. Static title, subtitle, body, detail,
 * note and bottom items are interleaved with two ShowLayoutsItem entries and one CallbackItem.
 */
package course.layout.state

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.f_2
import content.CallbackItem
import sheet.SheetStaticItems
import sheet.ShowLayoutsItem

// Items of the modal bottom sheet, in display order
class CourseLayoutSheetContent(
    val showSmartLayouts: Boolean,
    val callback: () -> Unit,
) : LazyListScope.(f_2) -> Unit {
    /**
     * The second argument is never read. Both ShowLayoutsItem entries receive the same
     * smart-layouts flag, and only CallbackItem gets the callback.
     */
    override fun invoke(scope: LazyListScope, it: f_2) {
        scope.item(content = SheetStaticItems.titleItem)
        scope.item(content = ShowLayoutsItem(0, showSmartLayouts))
        scope.item(content = SheetStaticItems.subtitleItem)
        scope.item(content = ShowLayoutsItem(1, showSmartLayouts))
        scope.item(content = SheetStaticItems.bodyItem)
        scope.item(content = SheetStaticItems.detailItem)
        scope.item(content = SheetStaticItems.noteItem)
        scope.item(content = CallbackItem(17, callback))
        scope.item(content = SheetStaticItems.bottomItem)
    }
}
