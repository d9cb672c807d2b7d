/*
 * A single function class whose constructor index chooses what invoke returns. Indexes 0–17 build
 * a serializer or a plain value: object and enum serializers for community feed and content module
 * models, a sealed-class serializer for upgrade-screen highlights, null, Unit and an entry count.
 * Indexes 18 and up return the result of a static call on another class. Cases 0–17 build a new
 * object on every invoke; nothing is cached. Callers must cast the Any? result to whatever their
 * index yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.community

import com.fenvilin.android.networking.api.feed.models.community.CommunityPostEventDetails
import com.fenvilin.android.networking.api.feed.models.community.CommunityProfileVisibility
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus
import com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant
import com.fenvilin.android.screens.intro.IntroCarouselItem
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import feed.module.variant.UnknownVariant
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase
import io.intercom.android.sdk.m5.conversation.usecase.SendMediaUseCase
import io.intercom.android.sdk.m5.conversation.usecase.TrackLastReceivedPartsUseCase
import io.intercom.android.sdk.post.PostActivityV2
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Shared factory: the index picks which value is produced on invoke.
class SerializerFactories(val index: Int) : () -> Any? {
    /**
     * Any index outside 0–28, including negatives, falls through to the else branch.
     */
    override fun invoke(): Any? {
        when (index) {
            // ObjectSerializer encodes the singleton as an empty structure under the given serial
            // name, and decoding always returns that same instance. emptyArray means it carries no
            // class annotations.
            0 -> return ObjectSerializer<UnknownSubscriptionType>(
                "com.fenvilin.android.networking.api.feed.models.community.CommunityPostData.Unknown",
                UnknownSubscriptionType,
                emptyArray(),
            )

            // Names pair with constants by position: the first constant from values() is written
            // as "league" and the second as "tournament". The null annotation array must have one
            // slot per constant.
            1 -> return createAnnotatedEnumSerializer<CommunityPostEventDetails.EventType>(
                "com.fenvilin.android.networking.api.feed.models.community.CommunityPostEventDetails.EventType",
                CommunityPostEventDetails.EventType.values(),
                arrayOf("league", "tournament"),
                arrayOfNulls<Array<Annotation>>(2)
            )

            2 -> return createAnnotatedEnumSerializer<CommunityProfileVisibility>(
                "com.fenvilin.android.networking.api.feed.models.community.CommunityProfileVisibility",
                CommunityProfileVisibility.values(),
                arrayOf("public", "private"),
                arrayOfNulls<Array<Annotation>>(2)
            )

            // There are six names for six constants. Adding or reordering a constant shifts which
            // string each one maps to.
            3 -> return createAnnotatedEnumSerializer<CommunityRelation>(
                "com.fenvilin.android.networking.api.feed.models.community.CommunityRelation",
                CommunityRelation.values(),
                arrayOf("requested", "following", "dismissed", "blocked", "self", "none"),
                arrayOfNulls<Array<Annotation>>(6)
            )

            4 -> return ObjectSerializer<UnknownPostEvent>(
                "com.fenvilin.android.networking.api.feed.models.community.CommunityRoundPlayerDetails.Unknown",
                UnknownPostEvent,
                emptyArray(),
            )

            5 -> return createAnnotatedEnumSerializer<CommunitySubscriptionStatus>(
                "com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus",
                CommunitySubscriptionStatus.values(),
                arrayOf("subscribed", "none"),
                arrayOfNulls<Array<Annotation>>(2)
            )

            // Indexes 6 and 7 yield null and Unit rather than a serializer.
            6 -> return null

            7 -> return kotlin.Unit

            8 -> return createAnnotatedEnumSerializer<GeneralContentModuleVariant.Style>(
                "com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant.Style",
                GeneralContentModuleVariant.Style.values(),
                arrayOf("orange", "blue"),
                arrayOfNulls<Array<Annotation>>(2)
            )

            9 -> return ObjectSerializer<UnknownVariant>(
                "com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant.Unknown",
                UnknownVariant,
                emptyArray(),
            )

            10 -> return createAnnotatedEnumSerializer<GeneralContentModuleVariant.Variant>(
                "com.fenvilin.android.networking.api.feed.models.module.GeneralContentModuleVariant.Variant",
                GeneralContentModuleVariant.Variant.values(),
                arrayOf("contained", "outlined"),
                arrayOfNulls<Array<Annotation>>(2)
            )

            // The number of IntroCarouselItem constants, returned boxed as Int.
            11 -> return IntroCarouselItem.entries.size

            // The subclass array and the serializer array pair up by position, so CourseStats goes
            // with the first ObjectSerializer. Each subclass's serial name identifies it in
            // polymorphic output, and the final emptyArray means no class annotations.
            12 -> return SealedClassSerializer(
                "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight",
                UpgradeScreenState.FeatureHighlight::class,
                arrayOf(
                    UpgradeScreenState.FeatureHighlight.CourseStats::class,
                    UpgradeScreenState.FeatureHighlight.CourseTraffic::class,
                    UpgradeScreenState.FeatureHighlight.LifetimeRounds::class,
                    UpgradeScreenState.FeatureHighlight.None::class,
                    UpgradeScreenState.FeatureHighlight.Ratings::class,
                ),
                arrayOf(
                    ObjectSerializer(
                        "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.CourseStats",
                        UpgradeScreenState.FeatureHighlight.CourseStats,
                        emptyArray(),
                    ),
                    ObjectSerializer(
                        "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.CourseTraffic",
                        UpgradeScreenState.FeatureHighlight.CourseTraffic,
                        emptyArray(),
                    ),
                    ObjectSerializer(
                        "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.LifetimeRounds",
                        UpgradeScreenState.FeatureHighlight.LifetimeRounds,
                        emptyArray(),
                    ),
                    ObjectSerializer(
                        "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.None",
                        UpgradeScreenState.FeatureHighlight.None,
                        emptyArray(),
                    ),
                    ObjectSerializer(
                        "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.Ratings",
                        UpgradeScreenState.FeatureHighlight.Ratings,
                        emptyArray(),
                    ),
                ),
                emptyArray()
            )

            // Indexes 13–17 build the same per-subtype object serializers as those inside index
            // 12, each returned on its own.
            13 -> return ObjectSerializer<UpgradeScreenState.FeatureHighlight.CourseStats>(
                "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.CourseStats",
                UpgradeScreenState.FeatureHighlight.CourseStats,
                emptyArray(),
            )

            14 -> return ObjectSerializer<UpgradeScreenState.FeatureHighlight.CourseTraffic>(
                "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.CourseTraffic",
                UpgradeScreenState.FeatureHighlight.CourseTraffic,
                emptyArray(),
            )

            15 -> return ObjectSerializer<UpgradeScreenState.FeatureHighlight.LifetimeRounds>(
                "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.LifetimeRounds",
                UpgradeScreenState.FeatureHighlight.LifetimeRounds,
                emptyArray(),
            )

            16 -> return ObjectSerializer<UpgradeScreenState.FeatureHighlight.None>(
                "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.None",
                UpgradeScreenState.FeatureHighlight.None,
                emptyArray(),
            )

            17 -> return ObjectSerializer<UpgradeScreenState.FeatureHighlight.Ratings>(
                "com.fenvilin.android.screens.upgrade.UpgradeScreenState.FeatureHighlight.Ratings",
                UpgradeScreenState.FeatureHighlight.Ratings,
                emptyArray(),
            )

            // Indexes 18–28 return whatever these calls return, uncast.
            18 -> return AppIdentityInjector.j()

            19 -> return FallbackPollingUseCase.a()

            20 -> return SendMediaUseCase.a()

            21 -> return TrackLastReceivedPartsUseCase.a()

            22 -> return PostActivityV2.h()

            23 -> return ErrorComponentKt.d()

            24 -> return SurveyComponentKt.d()

            25 -> return SurveyComponentKt.a()

            26 -> return SurveyComponentKt.m()

            27 -> return SurveyCtaButtonComponentKt.b()

            // Index 28 and the fall-through else call different functions on
            // SurveyTopBarComponentKt.
            28 -> return SurveyTopBarComponentKt.e()

            else -> return SurveyTopBarComponentKt.d()
        }
    }
}
