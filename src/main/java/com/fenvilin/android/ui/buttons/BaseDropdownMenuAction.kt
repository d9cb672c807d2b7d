/*
 * Adapts a stored no-argument callback into a Function0 whose invoke simply runs it.
 */
package com.fenvilin.android.ui.buttons

internal class BaseDropdownMenuAction(private val action: () -> Unit) : Function0<Unit> {
    override operator fun invoke() = action()
}
