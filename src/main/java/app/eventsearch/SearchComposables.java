/*
 * Holds four static values built once, when the class initialises. Each wraps a shared lambda
 * instance in androidx.compose.runtime.internal.a_2, with its own fixed integer and false. Two
 * wrap SearchHeaderLambda's titleInstance and columnInstance; the other two wrap
 * SearchItemLambda's spacerInstance and layoutInstance.
 */
package app.eventsearch;

public abstract class SearchComposables {
    public static final androidx.compose.runtime.internal.a_2 searchTopBarContent;
    public static final androidx.compose.runtime.internal.a_2 searchListContent;
    public static final androidx.compose.runtime.internal.a_2 searchEmptyContent;
    public static final androidx.compose.runtime.internal.a_2 searchFooterContent;
    static {
        SearchHeaderLambda searchContent = SearchHeaderLambda.titleInstance;
        searchTopBarContent = new androidx.compose.runtime.internal.a_2(searchContent, -852518218, false);
        SearchHeaderLambda columnContent = SearchHeaderLambda.columnInstance;
        searchListContent = new androidx.compose.runtime.internal.a_2(columnContent, 1332093269, false);
        SearchItemLambda spacerLambda = SearchItemLambda.spacerInstance;
        searchEmptyContent = new androidx.compose.runtime.internal.a_2(spacerLambda, -1418512271, false);
        SearchItemLambda layoutLambda = SearchItemLambda.layoutInstance;
        searchFooterContent = new androidx.compose.runtime.internal.a_2(layoutLambda, 1770953650, false);
    }

}
