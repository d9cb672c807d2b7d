/*
 * Keeps crash events and reports as files in the directories of a FileStore. persistEvent encodes
 * one SessionEvent to JSON, writes it to a numbered file in that session's folder, then trims the
 * folder to the event limit from the settings provider. readFile and writeFile move whole files as
 * UTF-8 text, and the listing methods return report files and session ids in fixed orders.
 */
package crashlytics.cache;

import app.compose.helpers2.SessionEvent;
import app.context.AppHelpers;
import app.context.ComposeHelpersKt;
import app.firebase.ReportRatingSheetViewModel;
import app.util3.Logger2;
import comparators.SortComparator;
import encoding.EventEncoder;
import textutil.StringResourceHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashReportPersistence {
    public static final EventEncoder EVENT_ENCODER;
    public static final SortComparator FILE_COMPARATOR;
    public static final io.sentry.cache.b_2 FILE_FILTER;
    public static final int MAX_COMPLETE_SESSIONS_COUNT;

    public static final Charset UTF_8;
    /**
     * One counter per instance, shared by all calls; the first event gets 0, then 1, 2 and so on.
     */
    public final AtomicInteger eventCounter;
    public final FileStore fileStore;
    public final ReportRatingSheetViewModel reportSink;
    public final com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider;

    static {
        Charset forName = Charset.forName("UTF-8");
        UTF_8 = forName;
        MAX_COMPLETE_SESSIONS_COUNT = 15;
        EVENT_ENCODER = new EventEncoder();
        FILE_COMPARATOR = new SortComparator(24);
        FILE_FILTER = new io.sentry.cache.b_2(3);
    }

    public CrashReportPersistence(FileStore fileStore, com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider, ReportRatingSheetViewModel reportSink) {
        this.eventCounter = new AtomicInteger(0);
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.reportSink = reportSink;
    }

    public final void persistEvent(SessionEvent event, String sessionId, boolean suffixed) {
        FileStore fileStore = this.fileStore;
        // The limit is read fresh on every call, so a settings change applies from the next event.
        int maxEvents = this.settingsProvider.b().a.c;
        EVENT_ENCODER.getClass();
        String eventJson = EventEncoder.DEFAULT.encode(event);
        Object[] objArr = new Object[1];
        int incrementAndGet = this.eventCounter.getAndIncrement();
        String str = "%010d";
        objArr[0] = Integer.valueOf(incrementAndGet);
        // %010d with Locale.US pads the number to ten ASCII digits, so 42 becomes 0000000042; this
        // is joined with the event prefix and, when suffixed, an underscore.
        String eventFileName = StringResourceHelper.concat("event", String.format(Locale.US, str, objArr), suffixed ? "_" : "");
        // A failed write is logged and not rethrown; trimming below still runs.
        try {
            writeFile(fileStore.eventFile(sessionId, eventFileName), eventJson);
        } catch (IOException e) {
            Logger2.warn("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        io.sentry.cache.b_2 eventFilter = new io.sentry.cache.b_2(4);
        fileStore.getClass();
        File file = new File((File) fileStore.sessionsDir, sessionId);
        file.mkdirs();
        List asList = FileStore.asList(file.listFiles(eventFilter));
        // Trimming deletes from the front of this order, so SortComparator(25) decides which files
        // go first.
        Collections.sort(asList, new SortComparator(25));
        int size = asList.size();
        Iterator it = asList.iterator();
        // trim the session's event files down to the configured limit
        while (it.hasNext()) {
            // Deletion stops once at most maxEvents remain; e.g. 10 files with a limit of 8 delete
            // the first 2, and a limit of 0 deletes them all.
            if (size <= maxEvents) {
                break;
            }
            File file2 = (File) it.next();
            FileStore.delete(file2);
            size--;
        }
    }

    /**
     * Deletes each File; the boolean result is ignored, so a file that cannot be deleted stays
     * without any error.
     */
    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    /**
     * Buffers the whole file in 8192-byte chunks and decodes only at the end, so a multi-byte
     * character split across chunks still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        String content;
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream traceFileInputStream = AppHelpers.traceFileInputStream(file, new FileInputStream(file));
        while (true) {
            try {
                int read = traceFileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    content = new String(byteArrayOutputStream.toByteArray(), UTF_8);
                    break;
                }
            } catch (Throwable error) {
                try {
                    traceFileInputStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }
        traceFileInputStream.close();
        return content;
    }

    /**
     * FileOutputStream replaces any existing content; try-with-resources closes the writer even
     * when write throws.
     */
    public static void writeFile(File file, String str) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(ComposeHelpersKt.traceFileOutputStreamOfFile(new FileOutputStream(file), file), UTF_8)) {
            outputStreamWriter.write(str);
        }
    }

    /**
     * Priority and native reports are merged and sorted together, then the regular reports are
     * sorted on their own and appended, so they always come last whatever the comparator says.
     */
    public final ArrayList listReportFiles() {
        ArrayList list = new ArrayList<>();
        FileStore fileStore = this.fileStore;
        list.addAll(FileStore.asList(((File) fileStore.priorityReportsDir).listFiles()));
        list.addAll(FileStore.asList(((File) fileStore.nativeReportsDir).listFiles()));
        SortComparator comparator = FILE_COMPARATOR;
        Collections.sort(list, comparator);
        List reports = FileStore.asList(((File) fileStore.reportsDir).listFiles());
        Collections.sort(reports, comparator);
        list.addAll(reports);
        return list;
    }

    public final NavigableSet listSessionIds() {
        // A TreeSet drops duplicate names, and descendingSet gives a view in reverse string order.
        return new TreeSet<>(FileStore.asList(((File) fileStore.sessionsDir).list())).descendingSet();
    }
}
