package app.di2;

import app.compat.AppHelpers;
import components.ViewModelComponentBuilderEntryPoint;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import state.SavedStateHandle;
import viewmodels.ViewModelComponent;

/**
 * Holds one provider for each number from 0 to 103, together with one SavedStateHandle. The number
 * in each field name matches the number passed to its SwitchingProvider. For example,
 * cachedProvider11 is built with 11 and provider10 with 10.
 */
public final class ViewModelComponentImpl implements ViewModelComponent,
    ViewModelComponentBuilderEntryPoint {

  /**
   * Only read back through getSavedStateHandle. The constructor does nothing else with it.
   */
  public final SavedStateHandle savedStateHandle;

  public final AppHelpers appHelpers;

  /**
   * Every field is final, so each must be assigned exactly once in the constructor. Adding a
   * provider therefore needs both a field here and an assignment below.
   */
  public final SwitchingProvider provider0;
  public final SwitchingProvider provider1;
  public final SwitchingProvider provider2;
  public final SwitchingProvider provider3;
  public final SwitchingProvider provider4;
  public final SwitchingProvider provider5;
  public final SwitchingProvider provider6;
  public final SwitchingProvider provider7;
  public final SwitchingProvider provider8;
  public final SwitchingProvider provider9;
  /**
   * The cachedProviderN fields hold the DoubleCheck result typed as Provider, not a
   * SwitchingProvider. They cannot be used where a SwitchingProvider is required, and no plain
   * field exists for their numbers.
   */
  public final Provider cachedProvider11;
  public final SwitchingProvider provider10;
  public final Provider cachedProvider13;
  public final SwitchingProvider provider12;
  public final Provider cachedProvider15;
  public final SwitchingProvider provider14;
  public final SwitchingProvider provider16;
  public final SwitchingProvider provider17;
  public final SwitchingProvider provider18;
  public final SwitchingProvider provider19;
  public final SwitchingProvider provider20;
  public final SwitchingProvider provider21;
  public final SwitchingProvider provider22;
  public final Provider cachedProvider24;
  public final SwitchingProvider provider23;
  public final Provider cachedProvider26;
  public final SwitchingProvider provider25;
  public final SwitchingProvider provider27;
  public final Provider cachedProvider29;
  public final SwitchingProvider provider28;
  public final SwitchingProvider provider30;
  public final SwitchingProvider provider31;
  public final SwitchingProvider provider32;
  public final SwitchingProvider provider33;
  public final SwitchingProvider provider34;
  public final SwitchingProvider provider35;
  public final SwitchingProvider provider36;
  public final Provider cachedProvider38;
  public final SwitchingProvider provider37;
  public final SwitchingProvider provider39;
  public final SwitchingProvider provider40;
  public final SwitchingProvider provider41;
  public final SwitchingProvider provider42;
  public final SwitchingProvider provider43;
  public final SwitchingProvider provider44;
  public final SwitchingProvider provider45;
  public final SwitchingProvider provider46;
  public final Provider cachedProvider48;
  public final SwitchingProvider provider47;
  public final SwitchingProvider provider49;
  public final SwitchingProvider provider50;
  public final SwitchingProvider provider51;
  public final SwitchingProvider provider52;
  public final SwitchingProvider provider53;
  public final SwitchingProvider provider54;
  public final SwitchingProvider provider55;
  public final SwitchingProvider provider56;
  public final SwitchingProvider provider57;
  public final SwitchingProvider provider58;
  public final SwitchingProvider provider59;
  public final SwitchingProvider provider60;
  public final SwitchingProvider provider61;
  public final SwitchingProvider provider62;
  public final SwitchingProvider provider63;
  public final SwitchingProvider provider64;
  public final SwitchingProvider provider65;
  public final SwitchingProvider provider66;
  public final SwitchingProvider provider67;
  public final SwitchingProvider provider68;
  public final SwitchingProvider provider69;
  public final SwitchingProvider provider70;
  public final SwitchingProvider provider71;
  public final Provider cachedProvider73;
  public final SwitchingProvider provider72;
  public final SwitchingProvider provider74;
  public final Provider cachedProvider76;
  public final Provider cachedProvider77;
  public final SwitchingProvider provider75;
  public final SwitchingProvider provider78;
  public final SwitchingProvider provider79;
  public final Provider cachedProvider81;
  public final SwitchingProvider provider80;
  public final SwitchingProvider provider82;
  public final SwitchingProvider provider83;
  public final SwitchingProvider provider84;
  public final SwitchingProvider provider85;
  public final Provider cachedProvider87;
  public final SwitchingProvider provider86;
  public final SwitchingProvider provider88;
  public final SwitchingProvider provider89;
  public final SwitchingProvider provider90;
  public final SwitchingProvider provider91;
  public final Provider cachedProvider93;
  public final SwitchingProvider provider92;
  public final SwitchingProvider provider94;
  public final SwitchingProvider provider95;
  public final SwitchingProvider provider96;
  public final Provider cachedProvider98;
  public final SwitchingProvider provider97;
  public final Provider cachedProvider100;
  public final SwitchingProvider provider99;
  public final SwitchingProvider provider101;
  public final SwitchingProvider provider102;
  public final SwitchingProvider provider103;

  /**
   * appComponent is not kept in a field. It reaches the providers only through each
   * SwitchingProvider.
   */
  public ViewModelComponentImpl(AppComponent appComponent, ScorecardEntry2 scorecardEntry2,
      AppHelpers appHelpers, SavedStateHandle savedStateHandleParam) {


    // savedStateHandle and appHelpers are assigned before this is handed to any SwitchingProvider,
    // so they are already set if read at that point. Fields assigned later would still be null
    // then.
    this.savedStateHandle = savedStateHandleParam;
    this.appHelpers = appHelpers;

    // Providers wrapped in DoubleCheck are created before the providers that depend on them.
    this.provider0 = new SwitchingProvider(appComponent, this, 0);
    this.provider1 = new SwitchingProvider(appComponent, this, 1);
    this.provider2 = new SwitchingProvider(appComponent, this, 2);
    this.provider3 = new SwitchingProvider(appComponent, this, 3);
    this.provider4 = new SwitchingProvider(appComponent, this, 4);
    this.provider5 = new SwitchingProvider(appComponent, this, 5);
    this.provider6 = new SwitchingProvider(appComponent, this, 6);
    this.provider7 = new SwitchingProvider(appComponent, this, 7);
    this.provider8 = new SwitchingProvider(appComponent, this, 8);
    this.provider9 = new SwitchingProvider(appComponent, this, 9);
    // Sixteen numbers are wrapped in DoubleCheck: 11, 13, 15, 24, 26, 29, 38, 48, 73, 76, 77, 81,
    // 87, 93, 98 and 100. Every other number from 0 to 103 gets a plain SwitchingProvider field.
    this.cachedProvider11 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 11));
    this.provider10 = new SwitchingProvider(appComponent, this, 10);
    this.cachedProvider13 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 13));
    this.provider12 = new SwitchingProvider(appComponent, this, 12);
    this.cachedProvider15 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 15));
    this.provider14 = new SwitchingProvider(appComponent, this, 14);
    this.provider16 = new SwitchingProvider(appComponent, this, 16);
    this.provider17 = new SwitchingProvider(appComponent, this, 17);
    this.provider18 = new SwitchingProvider(appComponent, this, 18);
    this.provider19 = new SwitchingProvider(appComponent, this, 19);
    this.provider20 = new SwitchingProvider(appComponent, this, 20);
    this.provider21 = new SwitchingProvider(appComponent, this, 21);
    this.provider22 = new SwitchingProvider(appComponent, this, 22);
    this.cachedProvider24 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 24));
    this.provider23 = new SwitchingProvider(appComponent, this, 23);
    this.cachedProvider26 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 26));
    this.provider25 = new SwitchingProvider(appComponent, this, 25);
    this.provider27 = new SwitchingProvider(appComponent, this, 27);
    this.cachedProvider29 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 29));
    this.provider28 = new SwitchingProvider(appComponent, this, 28);
    this.provider30 = new SwitchingProvider(appComponent, this, 30);
    this.provider31 = new SwitchingProvider(appComponent, this, 31);
    this.provider32 = new SwitchingProvider(appComponent, this, 32);
    this.provider33 = new SwitchingProvider(appComponent, this, 33);
    this.provider34 = new SwitchingProvider(appComponent, this, 34);
    this.provider35 = new SwitchingProvider(appComponent, this, 35);
    this.provider36 = new SwitchingProvider(appComponent, this, 36);
    this.cachedProvider38 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 38));
    this.provider37 = new SwitchingProvider(appComponent, this, 37);
    this.provider39 = new SwitchingProvider(appComponent, this, 39);
    this.provider40 = new SwitchingProvider(appComponent, this, 40);
    this.provider41 = new SwitchingProvider(appComponent, this, 41);
    this.provider42 = new SwitchingProvider(appComponent, this, 42);
    this.provider43 = new SwitchingProvider(appComponent, this, 43);
    this.provider44 = new SwitchingProvider(appComponent, this, 44);
    this.provider45 = new SwitchingProvider(appComponent, this, 45);
    this.provider46 = new SwitchingProvider(appComponent, this, 46);
    this.cachedProvider48 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 48));
    this.provider47 = new SwitchingProvider(appComponent, this, 47);
    this.provider49 = new SwitchingProvider(appComponent, this, 49);
    this.provider50 = new SwitchingProvider(appComponent, this, 50);
    this.provider51 = new SwitchingProvider(appComponent, this, 51);
    this.provider52 = new SwitchingProvider(appComponent, this, 52);
    this.provider53 = new SwitchingProvider(appComponent, this, 53);
    this.provider54 = new SwitchingProvider(appComponent, this, 54);
    this.provider55 = new SwitchingProvider(appComponent, this, 55);
    this.provider56 = new SwitchingProvider(appComponent, this, 56);
    this.provider57 = new SwitchingProvider(appComponent, this, 57);
    this.provider58 = new SwitchingProvider(appComponent, this, 58);
    this.provider59 = new SwitchingProvider(appComponent, this, 59);
    this.provider60 = new SwitchingProvider(appComponent, this, 60);
    this.provider61 = new SwitchingProvider(appComponent, this, 61);
    this.provider62 = new SwitchingProvider(appComponent, this, 62);
    this.provider63 = new SwitchingProvider(appComponent, this, 63);
    this.provider64 = new SwitchingProvider(appComponent, this, 64);
    this.provider65 = new SwitchingProvider(appComponent, this, 65);
    this.provider66 = new SwitchingProvider(appComponent, this, 66);
    this.provider67 = new SwitchingProvider(appComponent, this, 67);
    this.provider68 = new SwitchingProvider(appComponent, this, 68);
    this.provider69 = new SwitchingProvider(appComponent, this, 69);
    this.provider70 = new SwitchingProvider(appComponent, this, 70);
    this.provider71 = new SwitchingProvider(appComponent, this, 71);
    this.cachedProvider73 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 73));
    this.provider72 = new SwitchingProvider(appComponent, this, 72);
    this.provider74 = new SwitchingProvider(appComponent, this, 74);
    // Both 76 and 77 are wrapped, and both are created before provider75. That puts two cached
    // fields between provider74 and provider75.
    this.cachedProvider76 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 76));
    this.cachedProvider77 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 77));
    this.provider75 = new SwitchingProvider(appComponent, this, 75);
    this.provider78 = new SwitchingProvider(appComponent, this, 78);
    this.provider79 = new SwitchingProvider(appComponent, this, 79);
    this.cachedProvider81 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 81));
    this.provider80 = new SwitchingProvider(appComponent, this, 80);
    this.provider82 = new SwitchingProvider(appComponent, this, 82);
    this.provider83 = new SwitchingProvider(appComponent, this, 83);
    this.provider84 = new SwitchingProvider(appComponent, this, 84);
    this.provider85 = new SwitchingProvider(appComponent, this, 85);
    this.cachedProvider87 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 87));
    this.provider86 = new SwitchingProvider(appComponent, this, 86);
    this.provider88 = new SwitchingProvider(appComponent, this, 88);
    this.provider89 = new SwitchingProvider(appComponent, this, 89);
    this.provider90 = new SwitchingProvider(appComponent, this, 90);
    this.provider91 = new SwitchingProvider(appComponent, this, 91);
    this.cachedProvider93 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 93));
    this.provider92 = new SwitchingProvider(appComponent, this, 92);
    this.provider94 = new SwitchingProvider(appComponent, this, 94);
    this.provider95 = new SwitchingProvider(appComponent, this, 95);
    this.provider96 = new SwitchingProvider(appComponent, this, 96);
    this.cachedProvider98 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 98));
    this.provider97 = new SwitchingProvider(appComponent, this, 97);
    // 103 is the highest number used here, so the next free number is 104.
    this.cachedProvider100 = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 100));
    this.provider99 = new SwitchingProvider(appComponent, this, 99);
    this.provider101 = new SwitchingProvider(appComponent, this, 101);
    this.provider102 = new SwitchingProvider(appComponent, this, 102);
    this.provider103 = new SwitchingProvider(appComponent, this, 103);
  }

  /**
   * The field is final, so every call returns the same wrapper object for a given component.
   */
  public static Provider getCachedProvider11(ViewModelComponentImpl component) {
    return component.cachedProvider11;
  }

  public static Provider getCachedProvider13(ViewModelComponentImpl component) {
    return component.cachedProvider13;
  }

  public static Provider getCachedProvider15(ViewModelComponentImpl component) {
    return component.cachedProvider15;
  }

  public static Provider getCachedProvider26(ViewModelComponentImpl component) {
    return component.cachedProvider26;
  }

  public static Provider getCachedProvider29(ViewModelComponentImpl component) {
    return component.cachedProvider29;
  }

  public static Provider getCachedProvider38(ViewModelComponentImpl component) {
    return component.cachedProvider38;
  }

  public static Provider getCachedProvider48(ViewModelComponentImpl component) {
    return component.cachedProvider48;
  }

  public static Provider getCachedProvider76(ViewModelComponentImpl component) {
    return component.cachedProvider76;
  }

  public static Provider getCachedProvider73(ViewModelComponentImpl component) {
    return component.cachedProvider73;
  }

  public static Provider getCachedProvider77(ViewModelComponentImpl component) {
    return component.cachedProvider77;
  }

  public static Provider getCachedProvider81(ViewModelComponentImpl component) {
    return component.cachedProvider81;
  }

  public static Provider getCachedProvider87(ViewModelComponentImpl component) {
    return component.cachedProvider87;
  }

  public static Provider getCachedProvider93(ViewModelComponentImpl component) {
    return component.cachedProvider93;
  }

  public static Provider getCachedProvider100(ViewModelComponentImpl component) {
    return component.cachedProvider100;
  }

  public static Provider getCachedProvider98(ViewModelComponentImpl component) {
    return component.cachedProvider98;
  }

  /**
   * This AppHelpers comes from app.compat, which is a different type from the
   * app.helpers.AppHelpers held by AppComponent.
   */
  public static AppHelpers getAppHelpers(ViewModelComponentImpl component) {
    return component.appHelpers;
  }

  public static SavedStateHandle getSavedStateHandle(ViewModelComponentImpl component) {
    return component.savedStateHandle;
  }
}
