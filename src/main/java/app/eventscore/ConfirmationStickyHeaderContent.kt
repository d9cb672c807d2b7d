/*
 * Draws one of four section titles, chosen by the index each companion instance holds. invoke
 * takes a LazyItemScope, an Int, the Composer and a change bitmask. It returns early when the
 * composer allows skipping, and otherwise renders the title with 12.dp horizontal padding through
 * SectionText.
 */
package app.eventscore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import functions.ComposableFunction4
import app.resources.ComposeUiHelpers

class ConfirmationStickyHeaderContent(
  val index: Int
) : ComposableFunction4 {
  override operator fun invoke(
    p1: Any,
    p2: Any,
    p3: Any,
    p4: Any,
  ): Any {
    p1 as LazyItemScope
    (p2 as Number).toInt()
    val composer: Composer = p3 as Composer
    val changed: Int = (p4 as Number).toInt()
    // Skip recomposition when nothing changed and the composer allows it
    if ((changed and 0x81) == 128 && composer.skipping) {
      composer.skipToGroupEnd()
      return Unit
    }
    when (index) {
      0 -> {
        val txt = ComposeUiHelpers.getStringRes(composer, 2131886372)
        val modifier = Modifier.padding(horizontal = 12.dp)
        ComposeUiHelpers.SectionText(txt, modifier, composer, 48)
      }
      1 -> {
        // Index 1, index 2 and the else branch use the same string resources as
        // ConfirmationItemContent indexes 10, 11 and 12.
        val txt = ComposeUiHelpers.getStringRes(composer, 2131888529)
        val modifier = Modifier.padding(horizontal = 12.dp)
        ComposeUiHelpers.SectionText(txt, modifier, composer, 48)
      }
      2 -> {
        val txt = ComposeUiHelpers.getStringRes(composer, 2131888528)
        val modifier = Modifier.padding(horizontal = 12.dp)
        ComposeUiHelpers.SectionText(txt, modifier, composer, 48)
      }
      else -> {
        // Index 3 and any other value outside 0..2 land here.
        val txt = ComposeUiHelpers.getStringRes(composer, 2131888527)
        val modifier = Modifier.padding(horizontal = 12.dp)
        ComposeUiHelpers.SectionText(txt, modifier, composer, 48)
      }
    }
    return Unit
  }

  companion object {
    @JvmField
    val StickyHeadingFirst = ConfirmationStickyHeaderContent(index = 0)

    @JvmField
    val StickyHeadingSecond = ConfirmationStickyHeaderContent(index = 1)

    @JvmField
    val StickyHeadingThird = ConfirmationStickyHeaderContent(index = 2)

    @JvmField
    val StickyHeadingFourth = ConfirmationStickyHeaderContent(index = 3)
  }
}
