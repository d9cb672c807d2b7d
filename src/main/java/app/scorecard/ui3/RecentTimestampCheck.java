package app.scorecard.ui3;

import app.date.DateFormatter;

import dates.DateSelectionRule;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

public final class RecentTimestampCheck implements DateSelectionRule {
    // Accepts any time that lies less than seven days after now.
    @Override
    public final boolean isWithinLastWeek(long timestampMillis) {
        Instant instantNow = Instant.now();
        // Compares now with the timestamp minus seven days. A time three days ahead gives four
        // days ago, so true. A time eight days ahead gives one day ahead, so false. Any past time
        // gives true.
        return instantNow.isAfter(DateFormatter.dateFromEpochMillis(timestampMillis).toInstant().minus(7L, ChronoUnit.DAYS));
    }
}
