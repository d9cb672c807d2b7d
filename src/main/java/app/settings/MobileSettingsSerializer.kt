/*
 * Converts MobileSettings to and from a 22-element structure. Each wire key has a fixed index that
 * the descriptor, childSerializers, deserialize and serialize all share. Decoding collects each
 * element into a local and sets bit (1 shl index) in a mask for every key it reads. It then closes
 * the structure and requires all 22 bits, so input that omits any key fails even though every
 * property is nullable. Encoding writes the same 22 indices in order, so changing one of these
 * four lists means changing all of them together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Built on kotlinx.serialization internals, which is why it needs the opt-ins and the file-level
 * suppression of visibility errors.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MobileSettingsSerializer : GeneratedSerializer<MobileSettings> {
    /**
     * The addElement calls assign indices in call order, so the first key is index 0 and the last
     * of the 22 is index 21.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.user.response.AllMobileSettingsResponse.MobileSettings", this, 22).apply {
            // isOptional = false matches the all-bits check in deserialize, since no element has a
            // default.
            addElement("player_rating_revealed", isOptional = false)
            // Indices 1 and 2 are the only integer elements, and childSerializers and both code
            // paths use IntSerializer for them.
            addElement("lifetime_view_start_trial_page", isOptional = false)
            addElement("lifetime_view_purchase_page", isOptional = false)
            addElement("has_seen_player_ratings_walkthrough_prompt", isOptional = false)
            addElement("hide_stores_on_courses_map", isOptional = false)
            addElement("hide_object_courses", isOptional = false)
            addElement("hide_unavailable_courses", isOptional = false)
            addElement("hide_special_event_courses", isOptional = false)
            addElement("hide_limited_access_courses", isOptional = false)
            // At index 9 the property is named hideCourseImagesFromList, not after this key.
            addElement("hide_cover_image_on_courses_list", isOptional = false)
            addElement("show_cover_images_on_events_list", isOptional = false)
            addElement("has_interacted_with_league_info_banner", isOptional = false)
            addElement("has_interacted_with_watch_app", isOptional = false)
            addElement("hide_overall_score", isOptional = false)
            addElement("order_players_by_tee_order", isOptional = false)
            addElement("scorecard_talking_disabled", isOptional = false)
            addElement("rating_prompt_disabled", isOptional = false)
            addElement("conditions_prompt_disabled", isOptional = false)
            addElement("use_metric_system", isOptional = false)
            addElement("show_hole_distances_in_feet", isOptional = false)
            addElement("has_claimed_free_watch_round", isOptional = false)
            // Index 21, the highest, is bound to the property showEventAdminsTooltip and is bit
            // 0x200000 in the decode mask.
            addElement("show_event_admin_tools_tip", isOptional = false)
        }
    /**
     * One serializer per index in descriptor order, each nullable so that an explicit null is
     * accepted as well as a value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // A fixed array of 22 entries: one Boolean, two Int, then nineteen Boolean serializers.
        return arrayOf(
            BooleanSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
        )
    }

    /**
     * Every local starts as null, so a key present with a null value and an absent key leave the
     * same local; only the seenFields mask tells the two apart.
     */
    override fun deserialize(decoder: Decoder): MobileSettings {
        val descriptor = this.descriptor
        // The composite decoder opened here must be closed with endStructure using the same
        // descriptor.
        val composite = decoder.beginStructure(descriptor)
        var playerRatingRevealed: Boolean? = null
        var lifetimeViewStartTrialPage: Int? = null
        var lifetimeViewPurchasePage: Int? = null
        var hasSeenPlayerRatingWalkthroughPrompt: Boolean? = null
        var hideStoresOnCoursesMap: Boolean? = null
        var hideCourseObjects: Boolean? = null
        var hideUnavailableCourses: Boolean? = null
        var hideSpecialEventsCourses: Boolean? = null
        var hideLimitedAccessCourses: Boolean? = null
        var hideCourseImagesFromList: Boolean? = null
        var showCoverImageOnEventsList: Boolean? = null
        var hasInteractedWithLeageInfoBanner: Boolean? = null
        var hasInteractedWithWatchApp: Boolean? = null
        var hideOverallScore: Boolean? = null
        var orderPlayerByTeeOrder: Boolean? = null
        var scorecardTalkingDisabled: Boolean? = null
        var ratingPromptDisabled: Boolean? = null
        var conditionsPromptDisabled: Boolean? = null
        var useMetricSystem: Boolean? = null
        var showHoleDistancesInFeet: Boolean? = null
        var hasClaimedFreeWatchRound: Boolean? = null
        var showEventAdminTab: Boolean? = null
        // Bit i records that element i was decoded; with 22 elements the full mask is 2^22 - 1 =
        // 4194303, written 0x3fffff.
        var seenFields = 0

        // The loop runs until the decoder reports DECODE_DONE, so an empty structure ends at once
        // with a zero mask and fails the check below.
        var readNext = true
        while (readNext) {
            // Indices arrive in input order, not descriptor order, so each branch stores into its
            // own local whatever its position.
            val index = composite.decodeElementIndex(descriptor)
            // Indices outside 0..21, other than DECODE_DONE, throw UnknownFieldException in the
            // else branch before the mask is touched, so the shift below only ever sees 0..21.
            when (index) {
                DECODE_DONE -> readNext = false
                // Each branch passes the current local as the previous value, so a repeated key is
                // decoded again and its result replaces the local while the bit stays set.
                0 -> playerRatingRevealed = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, playerRatingRevealed)
                1 -> lifetimeViewStartTrialPage = composite.decodeNullableSerializableElement(descriptor, index, IntSerializer, lifetimeViewStartTrialPage)
                2 -> lifetimeViewPurchasePage = composite.decodeNullableSerializableElement(descriptor, index, IntSerializer, lifetimeViewPurchasePage)
                3 -> hasSeenPlayerRatingWalkthroughPrompt = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hasSeenPlayerRatingWalkthroughPrompt)
                4 -> hideStoresOnCoursesMap = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hideStoresOnCoursesMap)
                5 -> hideCourseObjects = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hideCourseObjects)
                6 -> hideUnavailableCourses = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hideUnavailableCourses)
                7 -> hideSpecialEventsCourses = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hideSpecialEventsCourses)
                8 -> hideLimitedAccessCourses = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hideLimitedAccessCourses)
                9 -> hideCourseImagesFromList = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hideCourseImagesFromList)
                10 -> showCoverImageOnEventsList = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, showCoverImageOnEventsList)
                11 -> hasInteractedWithLeageInfoBanner = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hasInteractedWithLeageInfoBanner)
                12 -> hasInteractedWithWatchApp = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hasInteractedWithWatchApp)
                13 -> hideOverallScore = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hideOverallScore)
                14 -> orderPlayerByTeeOrder = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, orderPlayerByTeeOrder)
                15 -> scorecardTalkingDisabled = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, scorecardTalkingDisabled)
                16 -> ratingPromptDisabled = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, ratingPromptDisabled)
                17 -> conditionsPromptDisabled = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, conditionsPromptDisabled)
                18 -> useMetricSystem = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, useMetricSystem)
                19 -> showHoleDistancesInFeet = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, showHoleDistancesInFeet)
                20 -> hasClaimedFreeWatchRound = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hasClaimedFreeWatchRound)
                21 -> showEventAdminTab = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, showEventAdminTab)
                else -> throw UnknownFieldException(index)
            }
            // One bit per decoded field
            if (index != DECODE_DONE) seenFields = seenFields or (1 shl index)
        }

        // endStructure runs before the completeness check. For input missing only
        // use_metric_system, bit 18 (0x40000) stays clear and seenFields ends as 0x3bffff.
        // throwMissingFieldException then receives both masks and the descriptor to report the
        // absent key.
        composite.endStructure(descriptor)
        // All 22 fields are required, even when their values are null
        if (seenFields != 0x3fffff) throwMissingFieldException(seenFields, 0x3fffff, descriptor)
        // The arguments are positional, so their order must follow the MobileSettings constructor,
        // which is the same as index order 0..21.
        return MobileSettings(
            playerRatingRevealed,
            lifetimeViewStartTrialPage,
            lifetimeViewPurchasePage,
            hasSeenPlayerRatingWalkthroughPrompt,
            hideStoresOnCoursesMap,
            hideCourseObjects,
            hideUnavailableCourses,
            hideSpecialEventsCourses,
            hideLimitedAccessCourses,
            hideCourseImagesFromList,
            showCoverImageOnEventsList,
            hasInteractedWithLeageInfoBanner,
            hasInteractedWithWatchApp,
            hideOverallScore,
            orderPlayerByTeeOrder,
            scorecardTalkingDisabled,
            ratingPromptDisabled,
            conditionsPromptDisabled,
            useMetricSystem,
            showHoleDistancesInFeet,
            hasClaimedFreeWatchRound,
            showEventAdminTab
        )
    }

    /**
     * Writes elements 0..21 in index order and passes nulls to the encoder too, so an encoder that
     * writes nulls produces every key deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: MobileSettings) {
        val descriptor = this.descriptor
        // beginStructure must come first and endStructure last, with every element write between
        // them.
        val composite = encoder.beginStructure(descriptor)

        composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.playerRatingRevealed)
        composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.lifetimeViewStartTrialPage)
        composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.lifetimeViewPurchasePage)
        composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, value.hasSeenPlayerRatingsWalkthroughPrompt)
        composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.hideStoresOnCoursesMap)
        composite.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, value.hideObjectCourses)
        composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.hideUnavailableCourses)
        composite.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.hideSpecialEventCourses)
        composite.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer, value.hideLimitedAccessCourses)
        // The properties at indices 9, 17 and 21 have names that differ from their keys; only the
        // index links each property to its key.
        composite.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer, value.hideCourseImagesFromList)
        composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, value.showCoverImagesOnEventsList)
        composite.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer, value.hasInteractedWithLeagueInfoBanner)
        composite.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer, value.hasInteractedWithWatchApp)
        composite.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer, value.hideOverallScore)
        composite.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer, value.orderPlayersByTeeOrder)
        composite.encodeNullableSerializableElement(descriptor, 15, BooleanSerializer, value.scorecardTalkingDisabled)
        composite.encodeNullableSerializableElement(descriptor, 16, BooleanSerializer, value.ratingPromptDisabled)
        composite.encodeNullableSerializableElement(descriptor, 17, BooleanSerializer, value.conditionPromptDisabled)
        composite.encodeNullableSerializableElement(descriptor, 18, BooleanSerializer, value.useMetricSystem)
        composite.encodeNullableSerializableElement(descriptor, 19, BooleanSerializer, value.showHoleDistancesInFeet)
        composite.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer, value.hasClaimedFreeWatchRound)
        // Index 21 is the last write. Adding an element means a new index 22 here, in the
        // descriptor, in childSerializers and in deserialize, with a mask of 0x7fffff for 23
        // elements.
        composite.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer, value.showEventAdminsTooltip)
        composite.endStructure(descriptor)
    }

}
