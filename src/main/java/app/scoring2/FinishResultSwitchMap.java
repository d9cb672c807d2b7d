/*
 * Builds a table indexed by FinishScorecardResult ordinal: error gets 1, success gets 2, and any
 * other constant stays 0. A constant missing at runtime is skipped by its NoSuchFieldError catch.
 */
package app.scoring2;

import com.fenvilin.android.data.scorecard.sync.FinishScorecardResult;

public abstract class FinishResultSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$sync$FinishScorecardResult;

    static {
        int[] resultMap = new int[FinishScorecardResult.values().length];
        try {
            resultMap[FinishScorecardResult.error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[FinishScorecardResult.success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$data$scorecard$sync$FinishScorecardResult = resultMap;
    }
}
