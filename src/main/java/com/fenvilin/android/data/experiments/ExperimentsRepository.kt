package com.fenvilin.android.data.experiments

/**
 * This interface represents the repository that manages all app experiments.
 */
interface ExperimentsRepository {

    /**
     * Saves the given [Experiment].
     *
     * @param experiment The [Experiment] to save.
     */
    suspend fun saveExperiment(experiment: Experiment)

    /**
     * Saves whether the experiment has been tracked.
     *
     * @param hasTracked True if the experiment has been tracked, false otherwise.
     */
    suspend fun saveTrackingFlag(hasTracked: Boolean)

    /**
     * Saves the [ActiveExperiments.CourseTabDefault] experiment.
     *
     * @param courseTabDefault The [ActiveExperiments.CourseTabDefault] experiment.
     */
    suspend fun saveCourseTabDefault(courseTabDefault: ActiveExperiments.CourseTabDefault)
}
