package fenvilin.di

import android.content.Context

/**
 * Holds the application Context that the DI component hands to its providers.
 */
class DiModule(@JvmField val context: Context)
