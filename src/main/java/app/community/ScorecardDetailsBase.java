/*
 * Abstract scorecard details exposing players, holes and a course name, serialized through
 * RoundDetailsSerializer as the annotation names.
 */
package app.community;

import kotlinx.serialization.Serializable;
import java.util.List;

@Serializable(with = RoundDetailsSerializer.class)
public abstract class ScorecardDetailsBase {
    public static final ScorecardDetailsCompanion Companion = new ScorecardDetailsCompanion();

    public abstract List getPlayers();

    public abstract List getHoles();

    public abstract String getCourseName();
}
