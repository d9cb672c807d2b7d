/*
 * Sets the popUpTo builder's inclusive flag to the value given at construction.
 */
package com.fenvilin.android.utils

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive(private val inclusive: Boolean) : (PopUpToBuilder) -> Unit {
    override fun invoke(it: PopUpToBuilder) {
        it.inclusive = inclusive
    }
}
