/*
 * Keeps a local Room table of experiment treatment groups in step with the backend and reports
 * when a user meets an experiment. refreshExperiments fetches all groups at most once per calendar
 * day, writes new or changed groups and drops stale rows in one transaction.
 * trackExperimentInteraction sends the interaction to the API, and to Talsano as well for rows not
 * yet marked tracked. cacheCourseTabDefault only reads the stored row and never calls the network.
 */
package com.fenvilin.android.data.experiments

import androidx.room.withTransaction
import networking.params.KeyValuePair
import com.talsano.surveys.Talsano
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.room.AppDatabase
import app.analytics.AnalyticsTracker
import app.date.DateFormatter.isOnCurrentDay
import experiments.ExperimentsApi
import experiments.GetAllTreatmentGroupsRequest
import experiments.TrackExperimentRequest
import app.network.ApiSuccess
import com.fenvilin.android.surveys.TalsanoHandler
import java.util.Date
import java.util.Locale

/**
 * Both network requests identify the user by the Mixpanel anonymous id and the account user id.
 */
class RoomExperimentRepository(
    private val appDatabase: AppDatabase,
    private val dao: ExperimentDao,
    private val api: ExperimentsApi,
    private val dataStoreRepository: DataStoreRepository,
    private val accountHandler: AccountHandler,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val talsanoHandler: TalsanoHandler,
) : ExperimentsRepository {

    /**
     * Looks the row up by experiment name alone and returns null if no refresh has stored it yet.
     */
    override suspend fun cacheCourseTabDefault(courseTabDefault: ActiveExperiments.CourseTabDefault): Experiment? =
        dao.getByName(courseTabDefault.experimentName)

    /**
     * The API call below runs on every invocation, while the Talsano trait is set only while
     * hasTracked is false.
     */
    override suspend fun trackExperimentInteraction(experiment: Experiment) {
        if (!experiment.hasTracked) {
            // haven't sent it to the backend yet, track it
            // "name:group" is handed to Talsano together with the current time
            Talsano.setUserTrait(KeyValuePair("${experiment.experimentName}:${experiment.treatmentGroup}", Date()))
            dao.deleteByGroup(experiment.experimentId)
        }

        // The cast throws ClassCastException if the injected tracker is not a MixpanelAnalytics.
        api.trackExperimentInteraction(
            TrackExperimentRequest(
                experimentId = experiment.experimentId,
                treatmentGroup = experiment.treatmentGroup,
                id = (mixpanelAnalytics as MixpanelAnalytics).mixpanel.anonymousId,
                userId = accountHandler.getUserId(),
            )
        )
    }

    override suspend fun refreshExperiments(invalidate: Boolean) {
        val lastRefresh = dataStoreRepository.getLastRefresh()
        // For example, a last refresh dated yesterday triggers a fetch, while one from earlier
        // today skips it unless invalidate is true.
        if (!lastRefresh.isOnCurrentDay() || invalidate) {
            val response = api.getAllTreatmentGroups(
                GetAllTreatmentGroupsRequest(
                    id = (mixpanelAnalytics as MixpanelAnalytics).mixpanel.anonymousId,
                    userId = accountHandler.getUserId(),
                    countryCode = Locale.getDefault().country,
                )
            )
            // A failed call returns before the timestamp is saved, so the next call tries again.
            if (response !is ApiSuccess) return
            // The timestamp is saved before the transaction, so a failure inside it still counts
            // as today's refresh.
            dataStoreRepository.saveExperimentsRefresh(Date())
            appDatabase.withTransaction {
                response.value.data.treatments.forEach { treatment ->
                    val experiment = dao.getByName(treatment.experimentName)
                    // Rows whose group is unchanged are left as they are and keep their hasTracked
                    // value.
                    if (experiment == null) {
                        dao.upsert(
                            Experiment(
                                experimentId = treatment.experimentId,
                                experimentName = treatment.experimentName,
                                treatmentGroup = treatment.treatmentGroup,
                                hasTracked = false,
                            )
                        )
                    } else if (experiment.treatmentGroup != treatment.treatmentGroup) {
                        dao.upsert(
                            Experiment(
                                experimentId = treatment.experimentId,
                                experimentName = treatment.experimentName,
                                treatmentGroup = treatment.treatmentGroup,
                                hasTracked = false,
                            )
                        )
                    }
                }
                // Any stored entry whose id is not in this response is deleted by the loop below.
                val dbIds = dao.getAll().toSet()
                val activesIds = response.value.data.treatments.map { it.experimentId }.toSet()
                val inactiveExperiments = dbIds.subtract(activesIds)
                inactiveExperiments.forEach { inactiveId ->
                    dao.deleteById(inactiveId)
                }
            }
        }
    }
}
