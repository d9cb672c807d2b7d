/*
 * Returns the LayoutInflater for a new bar chart row, taken from the parent view group's context.
 */
package com.fenvilin.android.screens.course.details

import android.view.LayoutInflater
import android.view.ViewGroup

object BarChartInflaterFactory : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
