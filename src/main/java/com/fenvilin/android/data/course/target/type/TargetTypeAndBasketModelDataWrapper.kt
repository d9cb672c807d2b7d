/*
 * Pairs a target type with its basket model, which may be absent.
 */
package com.fenvilin.android.data.course.target.type

import com.fenvilin.android.data.course.basket.CourseBasketModel

data class TargetTypeAndBasketModelDataWrapper(
    val targetType: TargetType,
    val basketModel: CourseBasketModel?
) {

}
