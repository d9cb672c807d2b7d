/*
 * A row of six buttons for putt counts 0 to 5, able to mark the selected count, cap how many
 * buttons are enabled and report clicks to a listener together with their count. The constructor
 * resolves putt_0 to putt_5 and keeps them both in the binding and in a list whose index equals
 * the putt count. updateSelection changes only the selected and enabled state, while
 * setZoneListener only attaches click handlers; the constructor calls neither. A newly built view
 * therefore has no click handlers and every button in its layout default state until both are
 * called.
 */
package com.fenvilin.android.ui.putting;

import Qb.ZoneClickListener;

import Qb.ZoneListener;

import V7.ViewPuttingZoneBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.regasoftware.fenvilin.R;

import java.util.Iterator;
import java.util.List;

import je.CollectionUtils;

import xe.Intrinsics;

import Yf.ComposeStringsKt;

public final class PuttingZoneView extends LinearLayout {
    public static final int MIN_PUTTS = 0;
    public final ViewPuttingZoneBinding binding;
    /**
     * Ordered putt_0 to putt_5, so a button's position in the list is the putt count it stands
     * for; updateSelection relies on this order.
     */
    public final List<AppCompatButton> buttons;

    public PuttingZoneView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_putting_zone, this, false);
        addView(inflate);
        int viewId = R.id.putt_0;
        AppCompatButton appCompatButton = (AppCompatButton) ComposeStringsKt.findChildViewById(R.id.putt_0, inflate);
        if (appCompatButton != null) {
            viewId = R.id.putt_1;
            AppCompatButton appCompatButton2 = (AppCompatButton) ComposeStringsKt.findChildViewById(R.id.putt_1, inflate);
            if (appCompatButton2 != null) {
                viewId = R.id.putt_2;
                AppCompatButton appCompatButton3 = (AppCompatButton) ComposeStringsKt.findChildViewById(R.id.putt_2, inflate);
                if (appCompatButton3 != null) {
                    viewId = R.id.putt_3;
                    AppCompatButton appCompatButton4 = (AppCompatButton) ComposeStringsKt.findChildViewById(R.id.putt_3, inflate);
                    if (appCompatButton4 != null) {
                        viewId = R.id.putt_4;
                        AppCompatButton appCompatButton5 = (AppCompatButton) ComposeStringsKt.findChildViewById(R.id.putt_4, inflate);
                        if (appCompatButton5 != null) {
                            viewId = R.id.putt_5;
                            AppCompatButton appCompatButton6 = (AppCompatButton) ComposeStringsKt.findChildViewById(R.id.putt_5, inflate);
                            if (appCompatButton6 != null) {
                                this.binding = new ViewPuttingZoneBinding((LinearLayout) inflate, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, appCompatButton6, 0);
                                // The list order here fixes the index-to-count mapping used when
                                // enabling buttons.
                                this.buttons = CollectionUtils.listOf(appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, appCompatButton6);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
        throw new NullPointerException(concat);
    }

    /**
     * Attaching a new click listener replaces any earlier one on the button, so calling
     * setZoneListener again rewires all six buttons.
     */
    public static void setButtonListener(AppCompatButton appCompatButton, int putts, ZoneListener zoneListener) {
        appCompatButton.setOnClickListener(new ZoneClickListener(zoneListener, putts));
    }

    /**
     * Walks the six buttons in list order, deriving each button's putt count from its position.
     */
    public final void updateSelection(int maxPutts, Integer selectedPutts) {
        Iterator<AppCompatButton> it = this.buttons.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            AppCompatButton appCompatButton = (AppCompatButton) next;
            // A button is selected only when its text equals the decimal string of selectedPutts,
            // so selection depends on button labels rather than position; a null selectedPutts
            // selects no button.
            appCompatButton.setSelected(Intrinsics.areEqual(selectedPutts != null ? selectedPutts.toString() : null, appCompatButton.getText()));
            // Worked example: maxPutts 2 enables the buttons at index 0, 1 and 2 and disables 3 to
            // 5. A maxPutts of 0 disables all six, including the zero button, and a negative
            // maxPutts also disables all six because no index is at most a negative number.
            appCompatButton.setEnabled(maxPutts != 0 && index <= maxPutts);
            index = nextIndex;
        }
    }

    /**
     * Gives every button the same listener, each paired with its fixed putt count 0 to 5; disabled
     * buttons receive no clicks, so updateSelection limits which counts can reach the listener.
     */
    public final void setZoneListener(ZoneListener zoneListener) {
        ViewPuttingZoneBinding viewPuttingZoneBinding = this.binding;
        setButtonListener((AppCompatButton) viewPuttingZoneBinding.putt0, 0, zoneListener);
        setButtonListener((AppCompatButton) viewPuttingZoneBinding.putt1, 1, zoneListener);
        setButtonListener((AppCompatButton) viewPuttingZoneBinding.putt2, 2, zoneListener);
        setButtonListener((AppCompatButton) viewPuttingZoneBinding.putt3, 3, zoneListener);
        setButtonListener((AppCompatButton) viewPuttingZoneBinding.putt4, 4, zoneListener);
        setButtonListener((AppCompatButton) viewPuttingZoneBinding.putt5, 5, zoneListener);
    }
}
