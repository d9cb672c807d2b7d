/*
 * Five fixed no-argument click handlers, each holding onSelect and calling it with one par value:
 * 2, 3, 4, 5 or 6 in class order. CustomParSelectorButtons stores one per button as a remembered
 * click handler, so each button reports its own par.
 */
package com.fenvilin.android.screens.course.layouts.create

internal class CustomParSelectorDialogBodyButton(
    private val onSelect: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(2)
    }
}

internal class CustomParSelectorDialogBodyButton2(
    private val onSelect: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(3)
    }
}

internal class CustomParSelectorDialogBodyButton3(
    private val onSelect: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(4)
    }
}

internal class CustomParSelectorDialogBodyButton4(
    private val onSelect: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(5)
    }
}

internal class CustomParSelectorDialogBodyButton5(
    private val onSelect: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(6)
    }
}
