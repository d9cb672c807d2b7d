package com.fenvilin.android.navigation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.Notifications")
@Keep
object ComposeScreensCommunityNotifications : SerialModelBase()
