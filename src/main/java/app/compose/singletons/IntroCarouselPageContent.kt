/*
 * Renders each intro pager page by using its index as an IntroCarouselItem ordinal; an index past
 * the enum's entries throws.
 */
package app.compose.singletons

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.fenvilin.android.screens.intro.IntroCarouselItem
import com.fenvilin.android.screens.intro.IntroCarouselPage

val IntroCarouselPageContent: @Composable PagerScope.(page: Int) -> Unit = { page ->
    IntroCarouselPage(IntroCarouselItem.entries[page])
}
