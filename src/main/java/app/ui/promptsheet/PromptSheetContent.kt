/*
 * Implements a two-argument function type, so an instance can be passed where a lambda over a
 * LazyListScope is expected. Each call adds one more item to the given scope.
 */
package app.ui.promptsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.f_2
import app.ui.composables.PersonalizedPromptSheetBody

/** Bottom sheet content: a single lazy list item showing [personalizedPromptSheetState]. */
class PromptSheetContent(
    private val personalizedPromptSheetState: PersonalizedPromptSheetState
) : (LazyListScope, f_2) -> Unit {

    override fun invoke(scope: LazyListScope, state: f_2) {
        scope.item {
            PersonalizedPromptSheetBody(personalizedPromptSheetState)
        }
    }
}
