package com.fenvilin.android.data.experiments

/**
 * This interface represents the repository that manages all app experiments.
 */
interface ExperimentsRepository {

    /**
     * Reports the given [Experiment] to the server, and marks it tracked the first time.
     *
     * @param experiment The [Experiment] to report.
     */
    suspend fun trackExperimentInteraction(experiment: Experiment)

    /**
     * Fetches the treatment groups at most once a day, or now when [invalidate] is true.
     *
     * @param invalidate True to fetch even if they were fetched today.
     */
    suspend fun refreshExperiments(invalidate: Boolean)

    /**
     * Returns the stored [ActiveExperiments.CourseTabDefault] experiment, or null.
     *
     * @param courseTabDefault The [ActiveExperiments.CourseTabDefault] experiment.
     */
    suspend fun cacheCourseTabDefault(courseTabDefault: ActiveExperiments.CourseTabDefault): Experiment?
}
