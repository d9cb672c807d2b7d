/*
 * Supplies objects built around the application's Context for dependency injection. provideContext
 * reads the Context from the DiModule, and each other provider receives that Context and wraps it
 * in a newly constructed object. Only the account provider also takes an AccountHandler. Nothing
 * is cached here, so every call returns a fresh object and any sharing depends on the caller. Go
 * by the return types rather than the method names; for example, provideLeagueService returns a
 * ResourceWrapper.
 */
package fenvilin.di

import android.content.Context
import app.ralteren.ResourceWrapper
import app.caltevo.TitleHolder
import app.discs.list.DiscDataDescriptionFormatter
import app.ui.content.TopAppBarHost
import app.scoring2.ScorecardStrings
import app.leaderboard3.AndroidContextHolder
import app.compose2.ViewContextHolder
import course.labels.ScoreLabelProvider
import course.map.state.ContextHolder
import scorecard.recap.AccountDependencies
import scorecard.recap.StringResources
import com.fenvilin.android.data.account.AccountHandler

abstract class AppServicesModule {

    companion object {

        @JvmStatic
        fun provideContext(application: DiModule): Context {
            // The Context that every other provider here receives is taken from the application's
            // context.
            return application.context
        }

        @JvmStatic
        fun provideLeagueService(module: Companion, context: Context): ResourceWrapper {
            // Four providers, for league, score, feed and scorecard, each return a separate
            // ResourceWrapper built from the same Context.
            return ResourceWrapper(context)
        }

        @JvmStatic
        fun provideScoreService(
            module: Companion,
            context: Context
        ): ResourceWrapper {
            return ResourceWrapper(context)
        }

        @JvmStatic
        fun provideCourseService(module: Companion, context: Context): ContextHolder {
            return ContextHolder(context)
        }

        @JvmStatic
        fun provideRoundService(module: Companion, context: Context): TitleHolder {
            return TitleHolder(context)
        }

        @JvmStatic
        fun provideFeedService(module: Companion, context: Context): ResourceWrapper {
            return ResourceWrapper(context)
        }

        @JvmStatic
        fun provideTournamentService(
            module: Companion,
            context: Context
        ): DiscDataDescriptionFormatter {
            return DiscDataDescriptionFormatter(context)
        }

        @JvmStatic
        fun provideScorecardService(
            module: Companion,
            context: Context
        ): ResourceWrapper {
            return ResourceWrapper(context)
        }

        @JvmStatic
        fun provideStatsService(
            module: Companion,
            context: Context
        ): app.elririx.ContextHolder {
            // The name is fully qualified because a different ContextHolder, from
            // course.map.state, is already imported for provideCourseService.
            return app.elririx.ContextHolder(context)
        }

        @JvmStatic
        fun provideAccountService(
            module: Companion,
            context: Context,
            accountHandler: AccountHandler
        ): AccountDependencies {
            // AccountDependencies needs both the Context and the injected AccountHandler, so this
            // is the one provider with a third parameter.
            return AccountDependencies(context, accountHandler)
        }

        @JvmStatic
        fun provideMapService(module: Companion, context: Context): TopAppBarHost {
            return TopAppBarHost(context)
        }

        @JvmStatic
        fun provideNotificationService(
            module: Companion,
            context: Context
        ): StringResources {
            return StringResources(context)
        }

        @JvmStatic
        fun provideCacheService(module: Companion, context: Context): ScorecardStrings {
            return ScorecardStrings(context)
        }

        @JvmStatic
        fun provideImageService(
            module: Companion,
            context: Context
        ): AndroidContextHolder {
            return AndroidContextHolder(context)
        }

        @JvmStatic
        fun provideSearchService(module: Companion, context: Context): ViewContextHolder {
            return ViewContextHolder(context)
        }

        @JvmStatic
        fun provideSettingsService(
            module: Companion,
            context: Context
        ): ScoreLabelProvider {
            // Like every provider here, this builds a new ScoreLabelProvider on each call.
            return ScoreLabelProvider(context)
        }
    }
}
