package com.fenvilin.android.networking.api

import kotlinx.serialization.Serializable

/** The API's envelope: the payload under "data". */
@Serializable
data class GenericResponse<T>(val data: T)
