/*
 * Packages one batched write of scorecard basket models as a callback that runs later against a
 * connection it is handed, choosing update or insert from a fixed action code.
 */
package app.data.dao;

import L3.a_2;

import Si.k_2;

import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel;
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao_Impl;

import kotlin.Unit;

public final class ScorecardBasketDaoAction implements k_2 {
  /**
   * 0 selects update; every other value selects insert.
   */
  public final int action;
  public final ScorecardBasketModelDao_Impl dao;
  public final ScorecardBasketModel[] models;

  public ScorecardBasketDaoAction(ScorecardBasketModelDao_Impl scorecardBasketModelDao_Impl, ScorecardBasketModel[] scorecardBasketModels, int action) {
    this.action = action;
    this.dao = scorecardBasketModelDao_Impl;
    this.models = scorecardBasketModels;
  }

  @Override
  public final Object invoke(Object connection) {
    switch (action) {
      case 0:
        ScorecardBasketModelDao_Impl.updateModels(dao, this.models, (a_2) connection);
        return Unit.INSTANCE;
      default:
        ScorecardBasketModelDao_Impl.insertModels(dao, this.models, (a_2) connection);
        return Unit.INSTANCE;
    }
  }
}
