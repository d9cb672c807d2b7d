/*
 * Exposes five static ComposableLambdaImpl wrappers. Each pairs its own fixed key, some of them
 * negative, with one of LazyItemRenderer's shared instances, so every field names one reusable
 * composable block.
 */
package app.solravel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MappingSheetComposables {

    public static final ComposableLambdaImpl contentFirst = new ComposableLambdaImpl(2067106160, false, LazyItemRenderer.spacer8);

    public static final ComposableLambdaImpl contentSecond = new ComposableLambdaImpl(2017271897, false, LazyItemRenderer.mappingItem);

    public static final ComposableLambdaImpl contentThird = new ComposableLambdaImpl(-1406873800, false, LazyItemRenderer.spacer16);

    public static final ComposableLambdaImpl contentFourth = new ComposableLambdaImpl(-536052201, false, LazyItemRenderer.mappingHeader);

    public static final ComposableLambdaImpl contentFifth = new ComposableLambdaImpl(334769398, false, LazyItemRenderer.defaultSpacer16);
}
