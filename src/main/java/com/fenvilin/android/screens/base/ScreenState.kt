package com.fenvilin.android.screens.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import app.dialog2.YesNoNeutralDialogState
import accountrequired.AccountRequiredState
import com.fenvilin.android.ui.banners.LocalNotificationBannerState

/** What a screen shows: a loading indicator, its content, or an error. [BaseScreen] renders it. */
sealed class ScreenState(val type: Type) {
    enum class Type { LOADING, CONTENT, ERROR }

    data object Loading : ScreenState(Type.LOADING)
}

/** The screen's content, with the banner and dialogs shown over it while their state is set. */
data class ContentState<T>(
    val content: T,
    val isLoading: Boolean = false,
    val localNotificationBanner: LocalNotificationBannerState? = null,
    val okayDialogState: OkayDialogState? = null,
    val yesNoDialogState: YesNoDialogState? = null,
    val accountRequiredState: AccountRequiredState? = null,
    val yesNoNeutralDialogState: YesNoNeutralDialogState? = null,
) : ScreenState(Type.CONTENT)

/** The error state; a null [errorState] shows the generic error. */
data class EmptyState(val errorState: ErrorState?) : ScreenState(Type.ERROR)

/** Icon, message and (optional) retry button label of an error screen. */
data class ErrorState(
    @DrawableRes val icon: Int,
    @StringRes val message: Int,
    @StringRes val buttonText: Int?,
)
