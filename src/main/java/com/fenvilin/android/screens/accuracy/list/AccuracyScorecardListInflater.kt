/*
 * Supplies a LayoutInflater taken from the parent view group's context, for creating row views.
 */
package com.fenvilin.android.screens.accuracy.list

import android.view.LayoutInflater
import android.view.ViewGroup

object AccuracyScorecardListInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
