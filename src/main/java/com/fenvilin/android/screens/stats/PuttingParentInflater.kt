/*
 * Gets a LayoutInflater from the parent's own context, so inflation uses that context's theme.
 */
package com.fenvilin.android.screens.stats

import android.view.LayoutInflater
import android.view.ViewGroup

object PuttingParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
