package com.fenvilin.android.ui.buttons.radio

// Default selection callback that ignores the chosen option.
internal object RadioButtonGroupNoOp : (Enum<*>) -> Unit {
    /**
     * Does nothing, so selecting any option, even repeatedly, has no effect.
     */
    override fun invoke(option: Enum<*>) { }
}
