/*
 * Builds a ViewPreferencesDataWrapper from each Preferences snapshot emitted by source, reading
 * six boolean flags through key objects held by impl. One wrapper is emitted per snapshot, in
 * order.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ViewPreferencesFlowMap(
    private val source: Flow<Preferences>,
    private val impl: DataStoreRepositoryImpl
) : Flow<DataStoreRepository.ViewPreferencesDataWrapper> {
    override suspend fun collect(collector: FlowCollector<DataStoreRepository.ViewPreferencesDataWrapper>) {
        source.collect {
            // A key absent from the snapshot reads as null and falls back to false, so an empty
            // store yields a wrapper with every flag false.
            collector.emit(
                DataStoreRepository.ViewPreferencesDataWrapper(
                    hideObjectCourses = it[impl.hideObjectCoursesKey] ?: false,
                    hideUnavailableCourses = it[impl.hideUnavailableCoursesKey] ?: false,
                    hideSpecialEventCourses = it[impl.hideSpecialEventCoursesKey] ?: false,
                    hideLimitedAccessCourses = it[impl.hideLimitedAccessCoursesKey] ?: false,
                    hideStoresFromMap = it[impl.hideStoresFromMapKey] ?: false,
                    hideCourseImagesFromList = it[impl.hideCoursesImagesFromListKey] ?: false
                )
            )
        }
    }
}
