/*
 * Forwards the view type to setViewType on the view model.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.setViewType(
    viewType: ProfileScreenState.HasAccountScreenState.ViewState.ViewType
) {
    setViewType(viewType)
}
