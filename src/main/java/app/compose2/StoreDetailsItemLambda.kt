/*
 * Draws one item of a store details lazy list from a shared screen state, and the case number
 * given at construction picks which item. Case 0 shows the state's image URL at full width through
 * an image request, case 1 shows the course info section, and any other case shows the stats
 * table. The change flags are checked first, so an unchanged item is skipped while the composer is
 * skipping.
 */
package app.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.imagemodel.GlideImage
import app.query.ImageRequestBuilder
import app.stores.filters.CourseInfoSection
import app.stores.filters.StatsTable

class StoreDetailsItemLambda(
    val victimClass: StoreDetailsScreenState,
    val argCount: Int,
) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (argCount) {
                0 -> {
                    val scale = K0.k_2(1.5F)
                    // The Android context is read from the current composition because the request
                    // builder needs it to be created.
                    val context = composer.consume(LocalContext)
                    val builder = ImageRequestBuilder(context)
                    // Only the data is set on the builder before it is built, so the image source
                    // always follows the state's current URL.
                    builder.data = victimClass.imageUrl
                    GlideImage(
                        builder.build(),
                        Modifier.fillMaxWidth(1.0F),
                        null,
                        scale,
                        composer,
                        1573296,
                        1976,
                    )
                }

                1 -> CourseInfoSection(victimClass.courseInfo, composer, 0)

                else -> StatsTable(victimClass.stats, composer, 0)
            }
        }
        return Unit
    }
}
