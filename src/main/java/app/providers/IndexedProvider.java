/*
 * Acts as a no-argument factory whose result depends only on the index fixed at construction. Each
 * call to invoke switches on that index and builds or reads one value afresh. The possible results
 * include an enum or navigation-screen serializer, a GoogleMapOptions, a g_2 disk cache sized from
 * the storage volume, or a reflected SQLite method. Branches share no state with one another. A
 * few branches return null instead of a value, and one always throws.
 */
package app.providers;

import app.compose.theme.ColorSchemeKt;

import J4.j;

import M4.g_2;

import Qk.b0_2;

import Si.a_2;

import Xc.k_2;

import al.A_2;
import al.B_2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.StatFs;

import androidx.compose.runtime.e_2;

import b0.o0_2;

import com.google.android.gms.maps.GoogleMapOptions;
import com.fenvilin.android.data.scorecard.celebration.CelebrationIcon;
import com.fenvilin.android.data.scorecard.celebration.CelebrationTheme;
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration;
import com.fenvilin.android.navigation.ComposeScreens$About;
import com.fenvilin.android.navigation.ComposeScreens$Community$Notifications;
import com.fenvilin.android.navigation.ComposeScreens$Disc$List;
import com.fenvilin.android.navigation.ComposeScreens$Disc$Throws$List;
import com.fenvilin.android.navigation.ComposeScreens$TellaRixSettings;
import com.fenvilin.android.navigation.ComposeScreens$Event$Search;
import com.fenvilin.android.navigation.ComposeScreens$Garmin;
import com.fenvilin.android.navigation.ComposeScreens$Home;
import com.fenvilin.android.navigation.ComposeScreens$Leaderboard$LongestThrows;
import com.fenvilin.android.navigation.ComposeScreens$More;

import fi.d_2;

import io.intercom.android.sdk.m5.conversation.reducers.ConversationReducer;
import io.intercom.android.sdk.m5.home.reducers.HomeReducer;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import ql.l_2;
import ql.t_2;
import ql.x_2;

import rk.J_2;

public final class IndexedProvider implements a_2 {
    /**
     * Selects the branch that invoke runs. Values 0 to 28 each have their own case, and any other
     * value, including a negative one, falls through to the default.
     */
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object obj = null;
        switch (index) {
            case 0:
                // Cases 0 and 1 pass b0_2.f the enum's fully qualified class name together with
                // all of its constants.
                CelebrationIcon[] values = CelebrationIcon.values();
                return b0_2.f("com.fenvilin.android.data.scorecard.celebration.CelebrationIcon", values);
            case 1:
                CelebrationTheme[] values2 = CelebrationTheme.values();
                return b0_2.f("com.fenvilin.android.data.scorecard.celebration.CelebrationTheme", values2);
            case 2:
                ScorecardCelebration.Visibility[] values3 = ScorecardCelebration.Visibility.values();
                // Two names and two null annotation slots are passed along with values3. The
                // arrays line up by position with the enum constants.
                Annotation[][] annotationArr = {null, null};
                String[] strArr = {"visible", "hidden"};
                return b0_2.e("com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration.Visibility",
                        values3, strArr, annotationArr);
            case 3:
                // Cases 3, 4 and 7 all pass Boolean.FALSE to e_2.n and return whatever it yields.
                Boolean bool = Boolean.FALSE;
                return e_2.n(bool);
            case 4:
                Boolean bool2 = Boolean.FALSE;
                return e_2.n(bool2);
            case 5:
                return ConversationReducer.a();
            case 6:
                return ConversationReducer.b();
            case 7:
                Boolean bool3 = Boolean.FALSE;
                return e_2.n(bool3);
            case 8:
                return HomeReducer.a();
            case 9:
                // Reading the field makes sure its holder class is initialized.
                o0_2 themeLocal = ColorSchemeKt.localColorScheme;
                return null;
            case 10:
                return TicketsListReducerKt.a();
            case 11:
                return new GoogleMapOptions();
            case 12:
                // Index 12 never returns a value, because invoking it always throws this
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13:
                // j.a is read into a local that is not used, and then J4.c_2.a is returned.
                o0_2 imageLocal = j.a;
                return J4.c_2.a;
            case 14:
                return coil3.compose.a_2.a;
            case 15:
                return new d_2();
            case 16:
                t_2 fileSystem = l_2.a;
                yk.d_2 coroutineDispatcher = J_2.a;
                yk.c_2 coroutineDispatcher2 = yk.c_2.c;
                // The cache directory is the coil3_disk_cache child resolved against l_2.b.
                x_2 directory = l_2.b.e("coil3_disk_cache");
                // This value, 10 × 1048576 bytes, is the size used if anything inside the try
                // block throws.
                long maxSize = 10485760;
                try {
                    File file = directory.toFile();
                    // The directory is created before StatFs queries its path. Any exception from
                    // StatFs or the lines that follow is caught, and the fallback size is kept.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // This is the total size of the volume, not its free space. For example, a 64
                    // GiB volume of 68719476736 bytes gives about 1374389534 bytes at 2%, which is
                    // then passed to k_2.E with the bounds 10485760 and 262144000.
                    long blockCountLong = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                    // 2% of the volume size, kept between 10 MB and 250 MB
                    maxSize = k_2.E((long) (((double) blockCountLong) * 0.02d), 10485760, 250 * 1048576);
                } catch (Exception ignored) {
                }
                // The computed maxSize, the l_2.a file system, the directory and yk.c_2.c are
                // passed to g_2 in that order.
                return new g_2(maxSize, fileSystem, directory, coroutineDispatcher2);
            case 17:
                try {
                    // Looks up SQLiteDatabase's declared getThreadSession method, which takes no
                    // arguments, by reflection and makes it accessible. If anything throws, obj
                    // stays null and null is returned.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                } catch (Throwable ignored) {
                }
                return obj;
            case 18:
                try {
                    // Reads a Method from N3.c_2.e. If that value or its return type is null, or
                    // if any lookup throws, obj stays null.
                    Method threadSessionMethod = (Method) N3.c_2.e.getValue();
                    if (threadSessionMethod != null) {
                        Class<?> returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            // The parameter list must match (int, SQLiteTransactionListener, int,
                            // CancellationSignal) exactly. Otherwise getDeclaredMethod throws
                            // NoSuchMethodException, which is caught, and null is returned.
                            obj = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable ignored) {
                }
                return obj;
            case 19:
                A_2 builder = new A_2();
                return new B_2(builder);
            case 20:
                // Indices 20 to 28 each return the serializer produced by one navigation screen's
                // factory method.
                return ComposeScreens$About.createSerializer();
            case 21:
                return ComposeScreens$Community$Notifications.createSerializer();
            case 22:
                return ComposeScreens$Disc$List.createDiscListSerializer();
            case 23:
                return ComposeScreens$Disc$Throws$List.createMiraTroListSerializer();
            case 24:
                return ComposeScreens$TellaRixSettings.createTellaRixSettingsSerializer();
            case 25:
                return ComposeScreens$Event$Search.createEventSearchSerializer();
            case 26:
                return ComposeScreens$Garmin.createSerializer();
            case 27:
                return ComposeScreens$Home.createSerializer();
            case 28:
                return ComposeScreens$Leaderboard$LongestThrows.createSerializer();
            default:
                // Any index not matched above, including negatives and values above 28, returns
                // the More screen's serializer.
                return ComposeScreens$More.buildSerializer();
        }
    }
}
