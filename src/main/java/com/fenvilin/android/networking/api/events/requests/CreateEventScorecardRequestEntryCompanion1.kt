/*
 * Builds the polymorphic serializer for the sealed CreateEventScorecardRequest.Entry type. It
 * pairs three concrete entry classes with their serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.fenvilin.android.networking.api.events.requests

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import requestserializers.FirstScorecardEntrySerializer
import requestserializers.SecondScorecardEntrySerializer
import requestserializers.ThirdScorecardEntrySerializer

internal object CreateEventScorecardRequestEntryCompanion1 : () -> KSerializer<CreateEventScorecardRequest.Entry> {
    /**
     * Classes and serializers line up by index and must stay aligned. Decoding finds the concrete
     * class by each entry serializer's serial name, so those names must all differ.
     */
    override fun invoke(): KSerializer<CreateEventScorecardRequest.Entry> = SealedClassSerializer("com.fenvilin.android.networking.api.events.requests.CreateEventScorecardRequest.Entry", CreateEventScorecardRequest.Entry::class, arrayOf(FirstScorecardEntry::class, SecondScorecardEntry::class, ThirdScorecardEntry::class), arrayOf(FirstScorecardEntrySerializer, SecondScorecardEntrySerializer, ThirdScorecardEntrySerializer), emptyArray())
}
