/*
 * Stores the chosen disc golf experience in general preferences.
 */
package com.fenvilin.android.activities.login

import com.fenvilin.android.ui.intro.DiscGolfExperience

/**
 * Suspending, so it needs a coroutine caller.
 */
private suspend fun confirmExperience(
    loginActivityViewModel: LoginActivityViewModel,
    experience: DiscGolfExperience
) {
    // Writes through the view model's data store.
    loginActivityViewModel.generalPreferencesDataStore.setDiscGolfExperience(experience)
}
