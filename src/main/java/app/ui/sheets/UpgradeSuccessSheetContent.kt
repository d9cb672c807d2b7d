/*
 * Fills a lazy list with sheet content built from a coroutine scope, a state object and three
 * callbacks, choosing the layout by variant. Variants 0 and 1 each add one item backed by
 * CourseDetailsPresenter, differing only in the argument order, and so the overload, they
 * construct it with. Any other variant adds two items from SheetItemContent2, the first wired to
 * onConfirm and onDismiss, the second to onConfirm and onRetry. Each item's composable lambda is
 * created with its own fixed key and tracking enabled.
 */
package app.ui.sheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.checkin.SheetItemContent2
import kotlinx.coroutines.CoroutineScope

internal class UpgradeSuccessSheetContent(
    private val coroutineScope: CoroutineScope,
    private val state: t0_2,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    val variant: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Takes onConfirm before state and always selects variant 1.
     */
    constructor(
        coroutineScope: CoroutineScope,
        onConfirm: () -> Unit,
        state: t0_2,
        onDismiss: () -> Unit,
        onRetry: () -> Unit
    ) : this(coroutineScope, state, onConfirm, onDismiss, onRetry, 1)

    override fun invoke(first: Any?, second: Any?) {
        // The first argument must be a LazyListScope for every variant, and the second argument is
        // never read.
        val listScope = first as LazyListScope
        when (variant) {
            0 ->
                listScope.item(
                    content = composableLambdaInstance(
                        1388329203,
                        true,
                        CourseDetailsPresenter(
                            coroutineScope,
                            state,
                            onConfirm,
                            onDismiss,
                            onRetry
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )

            // Passing onConfirm before state selects the other CourseDetailsPresenter overload
            // from variant 0.
            1 ->
                listScope.item(
                    content = composableLambdaInstance(
                        -1218474063,
                        true,
                        CourseDetailsPresenter(
                            coroutineScope,
                            onConfirm,
                            state,
                            onDismiss,
                            onRetry
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )

            else -> {
                // Items are added in this order, so the onDismiss item precedes the onRetry item
                // in the list.
                listScope.item(
                    content = composableLambdaInstance(
                        -2040084351,
                        true,
                        SheetItemContent2(
                            9,
                            onConfirm,
                            onDismiss,
                            state,
                            coroutineScope
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )
                listScope.item(
                    content = composableLambdaInstance(
                        1066203704,
                        true,
                        SheetItemContent2(
                            10,
                            onConfirm,
                            onRetry,
                            state,
                            coroutineScope
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )
            }
        }
    }
}
