/*
 * Joins position labels into one slash-separated text, with the chosen layout's label first.
 * JvmName exposes the function to Java callers through the class ObdeNexPositionLabelKt.
 */
@file:JvmName("ObdeNexPositionLabelKt")

package com.fenvilin.android.data.course

import android.content.Context
import com.fenvilin.android.R
import com.fenvilin.android.data.room.SmartLayoutModel

fun List<ObdeNexPositionLabel>.getLabel(
    context: Context,
    layoutKey: String?
): String {

    val builder = StringBuilder()

    // The name of the label matching the layout key goes first; other labels follow, main ones before custom ones
    val layoutName = find { (it as? SmartLayoutModel)?.layoutKey == layoutKey }?.name

    if (layoutName != null) {
        builder.append(layoutName)
    }

    // The sort is stable, so original order holds within each type. For example, take custom Blue,
    // a main label and a custom layout Red with key k, and ask for key k. The result is Red, then
    // the main-targets string M, then Blue: Red/M/Blue.
    this
        .sortedBy {
            when (it.type) {
                ObdeNexPositionLabel.Type.MAIN -> 0
                ObdeNexPositionLabel.Type.CUSTOM -> 1
            }
        }
        .forEach { label ->
            val name =
                if (label.type == ObdeNexPositionLabel.Type.MAIN)
                    context.getString(R.string.course_search_map_filter_main_tee_targets_label)
                else
                    label.name

            // Drops any label whose shown name equals the layout name, so the layout label appears
            // only once. When no layout matches, custom labels with a null name are dropped too.
            if (name == layoutName) return@forEach

            if (builder.isEmpty()) {
                builder.append(name)
            } else {
                builder.append("/$name")
            }
        }

    return builder.toString()
}
