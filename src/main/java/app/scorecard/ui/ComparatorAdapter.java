/*
 * Adapts one of several comparison functions to java.util.Comparator, and the kind tag fixed at
 * construction decides how the stored delegate is cast and called. Kinds 0 and 2 to 6 call a
 * two-argument function and unwrap its Number result. Kind 1 walks an array of key selectors, kind
 * 7 hands off to ScorecardMessage.compareWithFunction, and any other kind reads scores from a
 * ScoreProvider.
 */
package app.scorecard.ui;

import app.ui.composables.ComposableCardLambda;
import app.ui.compose.FeedUiKt;
import com.fenvilin.udiscwearlibrary.ScorecardMessage;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    /**
     * The caller must pass a delegate whose runtime type matches this kind, or the cast in compare
     * throws ClassCastException.
     */
    public final int kind;
    public final Object delegate;

    public ComparatorAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return ((Number)((EntryComparison)this.delegate).invoke(a, b)).intValue();
            case 1:
                // First selector that tells the two apart decides the order
                int compared = 0;
                callbacks.ValueCallback[] delegateArray = (callbacks.ValueCallback[])this.delegate;
                for (callbacks.ValueCallback callback : delegateArray) {
                    int nullable = FeedUiKt.compareNullable((Comparable)callback.invoke(a), (Comparable)callback.invoke(b));
                    if (nullable != 0) {
                        compared = nullable;
                        break;
                    }
                }
                // If every selector ties, or the array is empty, the result stays 0.
                return compared;
            case 2:
                return ((Number)((callbacks.TwoArgAction)this.delegate).invoke(a, b)).intValue();
            // Kinds 3 to 6 run the same cast and call, so for the same delegate they give the same
            // result.
            case 3:
                return ((Number)((com.fenvilin.android.data.course.CourseDistanceComparator)this.delegate).invoke(a, b)).intValue();
            case 4:
                return ((Number)((com.fenvilin.android.data.course.CourseDistanceComparator)this.delegate).invoke(a, b)).intValue();
            case 5:
                return ((Number)((com.fenvilin.android.data.course.CourseDistanceComparator)this.delegate).invoke(a, b)).intValue();
            case 6:
                return ((Number)((com.fenvilin.android.data.course.CourseDistanceComparator)this.delegate).invoke(a, b)).intValue();
            case 7:
                ComposableCardLambda composableCardLambda = (ComposableCardLambda) this.delegate;
                return ScorecardMessage.compareWithFunction(composableCardLambda, a, b);
            default:
                scoring.ScoreProvider scoreProvider = (scoring.ScoreProvider)this.delegate;
                // Subtracting a's score from b's gives descending order: with scores 7 for a and 3
                // for b, 3 - 7 = -4, so a sorts first.
                return scoreProvider.score(b) - scoreProvider.score(a);
        }
    }
}
