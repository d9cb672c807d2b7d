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

/**
 * Provider functions for app services. Each call builds a new instance from the application
 * Context.
 */
abstract class AppServicesModule {

    companion object {

        @JvmStatic
        fun provideContext(application: DiModule): Context {
            // The Context that every other provider here receives is taken from the application's
            // context.
            return application.context
        }

        @JvmStatic
        fun provideLeagueService(handlers: Companion, context: Context): ResourceWrapper {
            return ResourceWrapper(context)
        }

        @JvmStatic
        fun provideScoreService(
            handlers: Companion,
            context: Context
        ): ResourceWrapper {
            return ResourceWrapper(context)
        }

        @JvmStatic
        fun provideCourseService(handlers: Companion, context: Context): ContextHolder {
            return ContextHolder(context)
        }

        @JvmStatic
        fun provideRoundService(handlers: Companion, context: Context): TitleHolder {
            return TitleHolder(context)
        }

        @JvmStatic
        fun provideFeedService(handlers: Companion, context: Context): ResourceWrapper {
            return ResourceWrapper(context)
        }

        @JvmStatic
        fun provideTournamentService(
            handlers: Companion,
            context: Context
        ): DiscDataDescriptionFormatter {
            return DiscDataDescriptionFormatter(context)
        }

        @JvmStatic
        fun provideScorecardService(
            handlers: Companion,
            context: Context
        ): ResourceWrapper {
            return ResourceWrapper(context)
        }

        @JvmStatic
        fun provideStatsService(
            handlers: Companion,
            context: Context
        ): app.elririx.ContextHolder {
            // This is fully qualified to keep it apart from course.map.state.ContextHolder, which
            // is imported and returned by provideCourseService.
            return app.elririx.ContextHolder(context)
        }

        @JvmStatic
        fun provideAccountService(
            handlers: Companion,
            context: Context,
            accountHandler: AccountHandler
        ): AccountDependencies {
            // This is the only provider here that needs an AccountHandler as well as the Context.
            return AccountDependencies(context, accountHandler)
        }

        @JvmStatic
        fun provideMapService(handlers: Companion, context: Context): TopAppBarHost {
            return TopAppBarHost(context)
        }

        @JvmStatic
        fun provideNotificationService(
            handlers: Companion,
            context: Context
        ): StringResources {
            return StringResources(context)
        }

        @JvmStatic
        fun provideCacheService(handlers: Companion, context: Context): ScorecardStrings {
            return ScorecardStrings(context)
        }

        @JvmStatic
        fun provideImageService(
            handlers: Companion,
            context: Context
        ): AndroidContextHolder {
            return AndroidContextHolder(context)
        }

        @JvmStatic
        fun provideSearchService(handlers: Companion, context: Context): ViewContextHolder {
            return ViewContextHolder(context)
        }

        @JvmStatic
        fun provideSettingsService(
            handlers: Companion,
            context: Context
        ): ScoreLabelProvider {
            return ScoreLabelProvider(context)
        }
    }
}
