/*
 * Holds parData and changed, and each invoke calls ProfileComposables.ParPerformanceChartRow again
 * with them and the composer it is given.
 */
package com.fenvilin.android.ui.profile

import stats.ParPerformanceData

internal class ParPerformanceChartRowLambda2(
    val parData: ParPerformanceData,
    val changed: Int
) : Function2<androidx.compose.runtime.d_2, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        // The flags get bit 0 forced on before they go to Z.j.N, so a changed of 4 becomes 5 and 5
        // stays 5.
        ProfileComposables.ParPerformanceChartRow(parData, composer, Z.j.N(changed or 1))
    }
}
