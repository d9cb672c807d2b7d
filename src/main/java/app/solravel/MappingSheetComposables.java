package app.solravel;

import androidx.compose.runtime.internal.a_2;

public abstract class MappingSheetComposables {

    /**
     * Each holder pairs one LazyItemRenderer member with its own fixed integer key; all five keys
     * differ.
     */
    public static final a_2 contentFirst = new a_2(LazyItemRenderer.spacer8, 2067106160, false);

    public static final a_2 contentSecond = new a_2(LazyItemRenderer.mappingItem, 2017271897, false);

    public static final a_2 contentThird = new a_2(LazyItemRenderer.spacer16, -1406873800, false);

    public static final a_2 contentFourth = new a_2(LazyItemRenderer.mappingHeader, -536052201, false);

    public static final a_2 contentFifth = new a_2(LazyItemRenderer.defaultSpacer16, 334769398, false);
}
