/*
 * A no-argument factory whose result is chosen by an integer id. invoke switches on the id and
 * builds a new value on each call. Most ids return serializers for enums, singleton objects or a
 * sealed hierarchy. Others return empty lists, Unit, true, an IntArray, a Compose mutable state or
 * wrapped provider lists. The id given at construction is the only link between a caller and its
 * value. Id 19 always throws, and any id outside 0 to 28 falls through to the
 * CommunityModerationType enum serializer.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.registration

import androidx.compose.runtime.mutableStateOf
import collections.ListWrappers
import com.fenvilin.android.data.scorecard.Condition
import com.fenvilin.android.networking.api.events.requests.ReportEventRequest.Reason
import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import com.fenvilin.android.networking.api.feed.models.FeedItem.GeneralContent.NavMethod
import com.fenvilin.android.networking.api.feed.models.FeedPlayFormat
import com.fenvilin.android.networking.api.feed.models.PhotoOrientation
import com.fenvilin.android.networking.api.feed.models.ReportPostRequest
import com.fenvilin.android.networking.api.feed.models.ReportProfileRequest
import com.fenvilin.android.networking.api.feed.models.community.CommunityModerationType
import com.fenvilin.android.screens.tour.RenleTraFeatures
import community.UnknownCommunityAnnouncementData
import extensions.ExtensionProvider
import feed.UnknownFeedPlayerDetails
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import providers.ServiceProvider
import java.util.ServiceConfigurationError
import kotlin.reflect.KClass

/**
 * The id is fixed at construction. Implementing the function type lets an instance be passed
 * wherever a no-argument factory returning Any is expected.
 */
public class SerializerSupplier(private val id: Int) : () -> Any {
    /**
     * This constructor ignores its argument and selects id 3, so invoke then returns Unit.
     */
    public constructor(l: androidx.room.l_2) : this(3)
    override fun invoke(): Any {
        val id = this.id
        val unit = Unit
        // Nothing is cached, so every call rebuilds its result. Two calls with id 10 give two
        // distinct serializer instances, and two calls with id 20 give independent state holders.
        return when (id) {
            // Serial names pair with Reason.values() by position, so the names array needs exactly
            // one entry per constant in declaration order. Each null annotation entry means that
            // constant carries no extra annotations.
            0 -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.events.requests.ReportEventRequest.Reason", Reason.values(), arrayOf<String?>("inappropriate-content","incorrect-information","duplicate-event","canceled-event","fake-event"), arrayOf<Array<Annotation>?>(null,null,null,null,null))
            // Ids 1 and 2 both return a new empty mutable list, so each caller gets a separate
            // instance.
            1 -> ArrayList<Any?>()
            2 -> ArrayList<Any?>()
            // Ids 3 and 5 return Unit and id 4 returns true, none of which hold state.
            3 -> unit
            4 -> true
            5 -> unit
            6 -> {
              var it: Iterator<ServiceProvider>
              // Any Throwable thrown while building the list, including one from the
              // ServiceProvider constructor, is rethrown as ServiceConfigurationError with the
              // original kept as the cause.
              try {
                  it = listOf(ServiceProvider()).iterator()
              } catch (e: Throwable) {
                  throw ServiceConfigurationError(e.message, e)
              }
              // The iterator is drained into a list before ListWrappers.wrap receives it.
              ListWrappers.wrap(it.asSequence().toList())
            }
            // Follows the same pattern as id 6, but for ExtensionProvider.
            7 -> {
              val iterator: Iterator<ExtensionProvider>
              try {
                  iterator = listOf(ExtensionProvider()).iterator()
              } catch (e: Throwable) {
                  throw ServiceConfigurationError(e.message, e)
              }
              ListWrappers.wrap(iterator.asSequence().toList())
            }
            // The simple variant uses the Condition constant names themselves as serial names,
            // with no custom names.
            8 -> createSimpleEnumSerializer("com.fenvilin.android.data.scorecard.Condition", Condition.values())
            9 -> {
              val companion = RenleTraFeatures.Companion
              val baseClass = RenleTraFeatures::class
              // subclasses and subclassSerializers are paired by position. Both arrays must list
              // the eight objects in the same order, and SealedClassSerializer requires them to be
              // the same length.
              val subclasses = arrayOf<KClass<out RenleTraFeatures>>(RenleTraFeatures.CourseStats::class, RenleTraFeatures.CourseTraffic::class, RenleTraFeatures.GlobalAverages::class, RenleTraFeatures.Leaderboards::class, RenleTraFeatures.LifetimeRounds::class, RenleTraFeatures.Rangefinder::class, RenleTraFeatures.Ratings::class, RenleTraFeatures.WatchScoring::class)
              val stats = RenleTraFeatures.CourseStats
              val statsAnnotations = arrayOf<Annotation>()
              val statsSerializer = ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.CourseStats", stats, statsAnnotations)
              val traffic = RenleTraFeatures.CourseTraffic
              val trafficAnnotations = arrayOf<Annotation>()
              val trafficSerializer = ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.CourseTraffic", traffic, trafficAnnotations)
              val averages = RenleTraFeatures.GlobalAverages
              val averagesAnnotations = arrayOf<Annotation>()
              val averagesSerializer = ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.GlobalAverages", averages, averagesAnnotations)
              val leaderboards = RenleTraFeatures.Leaderboards
              val leaderboardsAnnotations = arrayOf<Annotation>()
              val leaderboardsSerializer = ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.Leaderboards", leaderboards, leaderboardsAnnotations)
              val rounds = RenleTraFeatures.LifetimeRounds
              val roundsAnnotations = arrayOf<Annotation>()
              val roundsSerializer = ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.LifetimeRounds", rounds, roundsAnnotations)
              val rangefinder = RenleTraFeatures.Rangefinder
              val rangefinderAnnotations = arrayOf<Annotation>()
              val rangefinderSerializer = ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.Rangefinder", rangefinder, rangefinderAnnotations)
              val ratings = RenleTraFeatures.Ratings
              val ratingsAnnotations = arrayOf<Annotation>()
              val ratingsSerializer = ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.Ratings", ratings, ratingsAnnotations)
              val scoring = RenleTraFeatures.WatchScoring
              val scoringAnnotations = arrayOf<Annotation>()
              // The WatchScoring serializer is built inline as the eighth entry, matching the
              // eighth class in subclasses.
              val subclassSerializers = arrayOf<KSerializer<out RenleTraFeatures>>(statsSerializer, trafficSerializer, averagesSerializer, leaderboardsSerializer, roundsSerializer, rangefinderSerializer, ratingsSerializer, ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.WatchScoring", scoring, scoringAnnotations))
              val classAnnotations = arrayOf<Annotation>()
              // Polymorphic encoding and decoding find each subclass by the serial names given to
              // the ObjectSerializers above. Changing one of those names changes the type value
              // the format reads and writes.
              SealedClassSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures", baseClass, subclasses, subclassSerializers, classAnnotations)
            }
            // Ids 10 to 17 each return a standalone serializer for one RenleTraFeatures object.
            // Each uses the same serial name as its counterpart inside the sealed serializer of id
            // 9.
            10 -> {
              val stats = RenleTraFeatures.CourseStats
              val annotations = arrayOf<Annotation>()
              ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.CourseStats", stats, annotations)
            }
            11 -> {
              val traffic = RenleTraFeatures.CourseTraffic
              val annotations = arrayOf<Annotation>()
              ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.CourseTraffic", traffic, annotations)
            }
            12 -> {
              val averages = RenleTraFeatures.GlobalAverages
              val annotations = arrayOf<Annotation>()
              ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.GlobalAverages", averages, annotations)
            }
            13 -> {
              val leaderboards = RenleTraFeatures.Leaderboards
              val annotations = arrayOf<Annotation>()
              ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.Leaderboards", leaderboards, annotations)
            }
            14 -> {
              val rounds = RenleTraFeatures.LifetimeRounds
              val annotations = arrayOf<Annotation>()
              ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.LifetimeRounds", rounds, annotations)
            }
            15 -> {
              val rangefinder = RenleTraFeatures.Rangefinder
              val annotations = arrayOf<Annotation>()
              ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.Rangefinder", rangefinder, annotations)
            }
            16 -> {
              val ratings = RenleTraFeatures.Ratings
              val annotations = arrayOf<Annotation>()
              ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.Ratings", ratings, annotations)
            }
            17 -> {
              val scoring = RenleTraFeatures.WatchScoring
              val annotations = arrayOf<Annotation>()
              ObjectSerializer("com.fenvilin.android.screens.tour.RenleTraFeatures.WatchScoring", scoring, annotations)
            }
            // Returns a new two-element IntArray whose entries start at zero.
            18 -> IntArray(2)
            // Id 19 never returns a value. It reports that the LocalLifecycleOwner composition
            // local was not provided.
            19 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            // Each call creates an independent Compose state that starts at false.
            20 -> mutableStateOf(false)
            // The three serial names pair by position with ApiRoundRatingStatus.values(), as in id
            // 0. The same rule holds for ids 22, 23, 25, 26 and 27 and for the fallback branch.
            21 -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus", ApiRoundRatingStatus.values(), arrayOf<String?>("available","not-available","locked"), arrayOf<Array<Annotation>?>(null,null,null))
            22 -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.feed.models.FeedItem.GeneralContent.NavMethod", NavMethod.values(), arrayOf<String?>("app-link","in-app-web-view","external-browser"), arrayOf<Array<Annotation>?>(null,null,null))
            23 -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.feed.models.FeedPlayFormat", FeedPlayFormat.values(), arrayOf<String?>("singles","teams"), arrayOf<Array<Annotation>?>(null,null))
            24 -> {
              val details = UnknownFeedPlayerDetails
              val annotations = arrayOf<Annotation>()
              // Serializes the UnknownFeedPlayerDetails singleton under a fixed serial name and no
              // annotations.
              ObjectSerializer("com.fenvilin.android.networking.api.feed.models.FeedPlayerDetails.Unknown", details, annotations)
            }
            25 -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.feed.models.PhotoOrientation", PhotoOrientation.values(), arrayOf<String?>("landscape","portrait","square","unknown"), arrayOf<Array<Annotation>?>(null,null,null,null))
            26 -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.feed.models.ReportPostRequest.Reason", ReportPostRequest.Reason.values(), arrayOf<String?>("spam","harmful-content","privacy-concerns","inappropriate-image","harassment","other"), arrayOf<Array<Annotation>?>(null,null,null,null,null,null))
            27 -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.feed.models.ReportProfileRequest.Reason", ReportProfileRequest.Reason.values(), arrayOf<String?>("inappropriate-profile-photo","impersonating-someone-else","spam","other"), arrayOf<Array<Annotation>?>(null,null,null,null))
            28 -> {
              // Builds the same kind of singleton serializer as id 24, here for
              // UnknownCommunityAnnouncementData.
              val data = UnknownCommunityAnnouncementData
              val annotations = arrayOf<Annotation>()
              ObjectSerializer("com.fenvilin.android.networking.api.feed.models.community.CommunityAnnouncementData.Unknown", data, annotations)
            }
            else -> createAnnotatedEnumSerializer("com.fenvilin.android.networking.api.feed.models.community.CommunityModerationType", CommunityModerationType.values(), arrayOf<String?>("track-round"), arrayOf<Array<Annotation>?>(null))
        }
    }
}
