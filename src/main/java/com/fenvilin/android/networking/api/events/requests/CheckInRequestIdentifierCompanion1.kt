/*
 * Builds the polymorphic serializer for the sealed CheckInRequest.Identifier type. It sends each
 * of the three concrete identifier classes to its matching serializer from requestserializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.fenvilin.android.networking.api.events.requests

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import requestserializers.FirstCheckInIdentifierSerializer
import requestserializers.SecondCheckInIdentifierSerializer
import requestserializers.ThirdCheckInIdentifierSerializer

internal object CheckInRequestIdentifierCompanion1 : () -> KSerializer<CheckInRequest.Identifier> {
    /**
     * The class array and the serializer array are matched by position, so both must keep the same
     * order and length; SealedClassSerializer rejects arrays whose lengths differ. The trailing
     * empty array adds no class annotations.
     */
    override fun invoke(): KSerializer<CheckInRequest.Identifier> = SealedClassSerializer("com.fenvilin.android.networking.api.events.requests.CheckInRequest.Identifier", CheckInRequest.Identifier::class, arrayOf(FirstCheckInIdentifier::class, SecondCheckInIdentifier::class, ThirdCheckInIdentifier::class), arrayOf(FirstCheckInIdentifierSerializer, SecondCheckInIdentifierSerializer, ThirdCheckInIdentifierSerializer), emptyArray())
}
