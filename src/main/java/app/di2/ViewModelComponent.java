package app.di2;

import app.ui.composables.CourseBadgesKt;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds twelve providers built from appComponent, plus the set of view-model class keys.
 */
public final class ViewModelComponent implements hb.g_2, hb.p_2, kb.n_2, lb.v_2, mb.d_2, nb.e_2, Fb.c_2, sd.d_2, rh.a_2,
        rh.f_2, ActivityComponent, GeneratedComponent {
    public final dagger.internal.Provider aProvider;
    public final dagger.internal.Provider bProvider;
    public final dagger.internal.Provider cProvider;
    public final dagger.internal.Provider dProvider;
    public final dagger.internal.Provider eProvider;
    public final dagger.internal.Provider fProvider;
    public final dagger.internal.Provider gProvider;
    public final dagger.internal.Provider hProvider;
    public final dagger.internal.Provider iProvider;
    public final dagger.internal.Provider jProvider;
    public final dagger.internal.Provider kProvider;
    public final dagger.internal.Provider lProvider;

    /**
     * Despite the field name, this stores the SingletonComponent passed to the constructor.
     */
    public final SingletonComponent activityComponent;
    public final AppComponent appComponent;

    /**
     * Each provider wraps its own SwitchingProvider over appComponent. The first int runs 0 through
     * 11 in field order and the second is always 0. DoubleCheck.provider runs once per binding, here at
     * construction. Adding a provider means picking the next unused first int and keeping the
     * field and the number aligned.
     */
    public ViewModelComponent(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.appComponent = appComponent;
        this.activityComponent = singletonComponent;
        this.aProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 0, 0));
        this.bProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 1, 0));
        this.cProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 2, 0));
        this.dProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 3, 0));
        this.eProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 4, 0));
        this.fProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 5, 0));
        this.gProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 6, 0));
        this.hProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 7, 0));
        this.iProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 8, 0));
        this.jProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 9, 0));
        this.kProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 10, 0));
        this.lProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, 11, 0));
    }

    /**
     * Builds a map of 88 class-name keys, each mapped to true. Keys are written exactly as the
     * names stand, short or fully qualified. The 88 passed as expected size equals the number of
     * builder.b calls below. Keep the two in step when a key is added or removed.
     */
    public final q2.j viewModelKeys() {
        S7.d_2.c(88, "expectedSize");
        com.google.common.collect.q builder = new com.google.common.collect.q(88);
        builder.b("wc.h", true);
        builder.b("rg.c", true);
        builder.b("Te.e", true);
        builder.b("com.fenvilin.android.screens.account.edit.b", true);
        builder.b("com.fenvilin.android.screens.community.connections.me.d", true);
        builder.b("com.fenvilin.android.screens.community.connections.other.c", true);
        builder.b("com.fenvilin.android.screens.community.profile.d", true);
        builder.b("Kc.e", true);
        builder.b("com.fenvilin.android.screens.community.weltaZo.CommunityWeltaZoViewModel", true);
        int courseBadgesState = CourseBadgesKt.STATE;
        builder.b("com.fenvilin.android.ui.course.badges.b", true);
        builder.b("com.fenvilin.android.screens.course.details.f", true);
        builder.b("com.fenvilin.android.screens.course.events.b", true);
        builder.b("com.fenvilin.android.screens.course.layouts.map.b", true);
        builder.b("com.fenvilin.android.screens.course.proximity.c", true);
        builder.b("com.fenvilin.android.screens.course.review.c", true);
        builder.b("com.fenvilin.android.screens.course.search.CourseSearchViewModel", true);
        builder.b("com.fenvilin.android.screens.account.create.b", true);
        builder.b("Bd.h", true);
        builder.b("ud.k", true);
        builder.b("yc.i", true);
        builder.b("com.fenvilin.android.screens.discs.details.c", true);
        builder.b("com.fenvilin.android.screens.discs.edit.c", true);
        builder.b("com.fenvilin.android.screens.bushnell.c", true);
        builder.b("com.fenvilin.android.screens.discs.throwss.details.d", true);
        builder.b("com.fenvilin.android.screens.discs.e", true);
        builder.b("com.fenvilin.android.screens.event.details.c", true);
        builder.b("com.fenvilin.android.screens.event.search.f", true);
        builder.b("Nd.g", true);
        builder.b("com.fenvilin.android.screens.scorecard.players.add.finalize.teams.b", true);
        builder.b("com.fenvilin.android.screens.scorecard.creation.finalize.d", true);
        builder.b("com.fenvilin.android.screens.onboarding.first.c", true);
        builder.b("com.fenvilin.android.screens.garmin.c", true);
        builder.b("jb.e", true);
        builder.b("com.fenvilin.android.screens.home.i", true);
        builder.b("hd.g", true);
        builder.b("com.fenvilin.android.screens.leaderboard.layout.b", true);
        builder.b("Bc.k", true);
        builder.b("com.fenvilin.android.screens.account.login.b", true);
        builder.b("com.fenvilin.android.screens.leaderboard.throwss.b", true);
        builder.b("com.fenvilin.android.activities.main.e", true);
        builder.b("com.fenvilin.android.screens.discs.throwss.measure.e", true);
        builder.b("com.fenvilin.android.screens.more.MoreViewModel", true);
        builder.b("Hc.g", true);
        builder.b("com.fenvilin.android.screens.notifications.e", true);
        builder.b("jb.m", true);
        builder.b("sd.l", true);
        builder.b("com.fenvilin.android.screens.event.checkin.c", true);
        builder.b("com.fenvilin.android.screens.course.wishlist.a", true);
        builder.b("com.fenvilin.android.screens.scorecard.ralreno.b", true);
        builder.b("com.fenvilin.android.screens.players.b", true);
        builder.b("fe.l", true);
        builder.b("ee.i", true);
        builder.b("ge.c", true);
        builder.b("com.fenvilin.android.screens.profile.ProfileViewModel", true);
        builder.b("yd.f", true);
        builder.b("com.fenvilin.android.screens.profile.ratings.b", true);
        builder.b("com.fenvilin.android.screens.leaderboard.records.b", true);
        builder.b("com.fenvilin.android.screens.scorecard.players.remove.b", true);
        builder.b("com.fenvilin.android.screens.onboarding.returning.c", true);
        builder.b("com.fenvilin.android.ui.sheets.rounds.c", true);
        builder.b("com.fenvilin.android.screens.rules.a", true);
        builder.b("hb.o", true);
        builder.b("com.fenvilin.android.screens.scorecard.datetime.b", true);
        builder.b("com.fenvilin.android.screens.scorecard.throwmap.b", true);
        builder.b("com.fenvilin.android.screens.scorecard.notes.d", true);
        builder.b("com.fenvilin.android.screens.scorecard.edit.d", true);
        builder.b("com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel", true);
        builder.b("com.fenvilin.android.screens.scorecard.creation.selection.loading.a", true);
        builder.b("com.fenvilin.android.screens.scorecard.list.b", true);
        builder.b("com.fenvilin.android.screens.scorecard.scoring.h", true);
        builder.b("com.fenvilin.android.screens.scorecard.players.add.select.b", true);
        builder.b("com.fenvilin.android.screens.scorecard.creation.selection.course.d", true);
        builder.b("com.fenvilin.android.screens.leaderboard.select.layout.b", true);
        builder.b("com.fenvilin.android.screens.scorecard.creation.selection.layout.d", true);
        builder.b("com.fenvilin.android.screens.leaderboard.select.b", true);
        builder.b("com.fenvilin.android.ui.sheets.players.d", true);
        builder.b("com.fenvilin.android.screens.scorecard.creation.selection.players.b", true);
        builder.b("com.fenvilin.android.screens.scorecard.creation.selection.players.e", true);
        builder.b("com.fenvilin.android.screens.settings.c", true);
        builder.b("com.fenvilin.android.screens.store.details.c", true);
        builder.b("com.fenvilin.android.screens.store.reviews.b", true);
        builder.b("com.fenvilin.android.screens.store.search.d", true);
        builder.b("com.fenvilin.android.screens.streak.b", true);
        builder.b("com.fenvilin.android.screens.course.positions.a", true);
        builder.b("com.fenvilin.android.screens.discs.throwss.c", true);
        builder.b("com.fenvilin.android.screens.scorecard.update.a", true);
        builder.b("com.fenvilin.android.activities.upgrade.b", true);
        builder.b("com.fenvilin.android.screens.players.view.a", true);
        // The map is built once per call, so each call returns a fresh q2.j.
        ImmutableMap map = builder.a();
        return new q2.j(1, map);
    }
}
