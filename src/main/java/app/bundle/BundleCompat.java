/*
 * Reads typed values out of a Bundle or Parcel by passing the expected class to the class-checked
 * getParcelable, getParcelableArrayList, getSerializable and readList overloads, and wraps a few
 * PackageManager and text-layout framework calls. Every method is static and keeps no state, so
 * callers may use them in any order. Screen-argument getters take their key from the caller, while
 * the content-card and survey getters hard-code the saved-state keys they read, so those keys must
 * match whatever wrote the Bundle. Most getters return Object or Serializable, leaving the cast to
 * the caller.
 */
package app.bundle;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem;
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem;
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleAnswerItem;
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleAnswerItem;
import com.fenvilin.android.navigation.ComposeScreens$ScorecardSetup$FinalizeArgs;
import com.fenvilin.android.screens.photo.PhotoUploadMetadata;
import com.fenvilin.android.screens.tour.RenleTraFeatures;
import com.fenvilin.android.screens.upgrade.UpgradeScreenState$FeatureHighlight;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public abstract class BundleCompat {

  /**
   * Returns null when the key is absent; the next three getters behave the same way with their own
   * classes.
   */
  public static Object getPhotoUploadMetadata(Bundle bundle, String key) {
    return bundle.getParcelable(key, PhotoUploadMetadata.class);
  }

  public static Object getRenleTraFeatures(Bundle bundle, String key) {
    return bundle.getParcelable(key, RenleTraFeatures.class);
  }

  public static Object getFeatureHighlight(Bundle bundle, String key) {
    return bundle.getParcelable(key, UpgradeScreenState$FeatureHighlight.class);
  }

  public static Object getFinalizeArgs(Bundle bundle, String key) {
    return bundle.getParcelable(key, ComposeScreens$ScorecardSetup$FinalizeArgs.class);
  }

  //region Braze

  public static Object getUpdateHandler(Bundle bundle) {
    // The saved-instance-state key is fixed, so this only finds a handler written under exactly
    // this string.
    return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
  }

  public static Object getViewBindingHandler(Bundle bundle) {
    return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
  }

  public static Object getLayoutManagerState(Bundle bundle) {
    // Parcelable.class accepts any parcelable object, so whatever layout state was saved comes
    // back without a narrower type check.
    return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
  }

  //endregion

  //region Talsano

  public static ArrayList<MicroQuestionSingleAnswerItem> getSingleAnswerItems(Bundle bundle) {
    // All three answer-item getters share the key ANSWER_ITEMS, and only the element class passed
    // here tells them apart, so the caller must pick the getter that matches the kind of list that
    // was stored.
    return bundle.<MicroQuestionSingleAnswerItem>getParcelableArrayList("ANSWER_ITEMS", MicroQuestionSingleAnswerItem.class);
  }

  public static ArrayList<MicroQuestionMultipleAnswerItem> getMultipleAnswerItems(Bundle bundle) {
    return bundle.<MicroQuestionMultipleAnswerItem>getParcelableArrayList("ANSWER_ITEMS", MicroQuestionMultipleAnswerItem.class);
  }

  public static ArrayList<MicroMatrixAnswerItem> getMatrixAnswerItems(Bundle bundle) {
    return bundle.<MicroMatrixAnswerItem>getParcelableArrayList("ANSWER_ITEMS", MicroMatrixAnswerItem.class);
  }

  public static Serializable getSelectedNpsAnswer(Bundle bundle) {
    return bundle.getSerializable("SELECTED_ANSWER", TalsanoNpsAnswerOption.class);
  }

  public static Serializable getSelectedDate(Bundle bundle) {
    return bundle.getSerializable("SELECTED_DATE", Date.class);
  }

  public static Serializable getSavedInputs(Bundle bundle) {
    // The raw Class cast lets Object.class satisfy the Serializable bound, so any Serializable
    // stored under SAVED_INPUTS comes back with no type narrowing.
    return bundle.getSerializable("SAVED_INPUTS", (Class) Object.class);
  }

  //endregion

  //region PackageManager

  public static PackageManager.ComponentInfoFlags defaultComponentFlags() {
    // A flags value of 0 requests no optional component details.
    return PackageManager.ComponentInfoFlags.of(0L);
  }

  public static void queryActivityInfo(PackageManager pm, ComponentName name, PackageManager.ComponentInfoFlags flags) throws PackageManager.NameNotFoundException {
    // The returned ActivityInfo is discarded; for the caller the only effect is the
    // NameNotFoundException thrown when the component cannot be found.
    pm.getActivityInfo(name, flags);
  }

  //endregion

  //region Parcel

  public static void readMatrixColumnItems(Parcel parcel, ArrayList<MicroMatrixColumnItem> list, ClassLoader loader) {
    // Appends to the given list the MicroMatrixColumnItem elements read from the parcel's current
    // position, using the loader to resolve their classes.
    parcel.readList(list, loader, MicroMatrixColumnItem.class);
  }

  //endregion

  //region Util

  public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
    return new EditorBoundsInfo.Builder();
  }

  public static BoringLayout.Metrics measureBoring(CharSequence s, TextPaint paint, TextDirectionHeuristic dirHeuristic) {
    // Passing true turns on fallback line spacing and null lets the framework allocate the
    // metrics; the result is null when the text cannot be laid out as one boring line.
    return BoringLayout.isBoring(s, paint, dirHeuristic, true, null);
  }

  public static BoringLayout newBoringLayout(CharSequence s, TextPaint p, int outerWidth, Layout.Alignment align, BoringLayout.Metrics metrics, boolean includepad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
    // Multiplier 1 and extra spacing 0 keep the font's natural line height, and the final true
    // matches the fallback line spacing used by measureBoring, so metrics from that method fit
    // this layout.
    return new BoringLayout(s, p, outerWidth, align, 1.0F, 0.0F, metrics, includepad, ellipsize, ellipsizedWidth, true);
  }

  //endregion
}
