/*
 * Builds list keys for paged items held in a SearchHelper, with the scheme picked by an index
 * fixed at construction. Index 0 keys a list that interleaves each feed item with a spacer, index
 * 1 keys follow-request connections, and any other index keys community items. Index 0 and the
 * default fall back to the position when the item or its id is missing.
 */
package app.settings.list;

import app.community.CommunityConnection;
import feed.CommunityRound;
import feed.FeedItem;
import feed.GeneralContent;
import feed.Trial;
import feed.TryPro;
import feed.Unknown;
import feed.UnpostedRound;
import app.functions.ValueCallback;
import app.paging.SearchHelper;
import app.text.StringHelpers;
import app.util.HashCombiner;
import com.fenvilin.android.ui.home.feed.FeedItemKey;

import kotlin.NoWhenBranchMatchedException;

public final class FeedItemKeyMapper implements ValueCallback {
    public final int index;
    /**
     * Paged source read by position; every branch checks the item that get returns for null.
     */
    public final SearchHelper items;

    public FeedItemKeyMapper(SearchHelper searchHelper, int i10) {
        this.index = i10;
        this.items = searchHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        Object g10;
        switch (this.index) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // Even positions are items and odd ones spacers: position 4 reads item 2 and
                // yields feed_item_ plus its id, or feed_item_2 when the item or its id is null.
                int i10 = intValue % 2;
                SearchHelper searchHelper = this.items;
                if (i10 == 0) {
                    int i11 = intValue / 2;
                    FeedItem feedItem = (FeedItem) searchHelper.get(i11);
                    if (feedItem == null || (g10 = feedItem.getId()) == null) {
                        g10 = Integer.valueOf(i11);
                    }
                    StringBuilder sb2 = new StringBuilder("feed_item_");
                    sb2.append(g10);
                    g10 = sb2.toString();
                } else {
                    // (intValue - 1) / 2 maps a spacer to the item before it, so position 5 reads
                    // item 2.
                    FeedItem feedItem2 = (FeedItem) searchHelper.get((intValue - 1) / 2);
                    if (feedItem2 != null) {
                        // Trials get a key carrying id, type name, experiment group and variant.
                        // GeneralContent and TryPro get a generic id-and-type key, and the other
                        // three known types get a position-based spacer key.
                        if (feedItem2 instanceof Trial) {
                            Trial trial = (Trial) feedItem2;
                            g10 = new FeedItemKey.FeedItemKeyTrial(trial.id, feedItem2.getTypeName(), trial.experimentGroup, trial.variant);
                        } else if (feedItem2 instanceof GeneralContent) {
                            g10 = new FeedItemKey.FeedItemKeyGeneric(feedItem2.getId(), feedItem2.getTypeName());
                        } else if (feedItem2 instanceof TryPro) {
                            g10 = new FeedItemKey.FeedItemKeyGeneric(feedItem2.getId(), feedItem2.getTypeName());
                        } else if (feedItem2 instanceof Unknown) {
                            g10 = StringHelpers.concat(intValue, "spacer_");
                        } else if (feedItem2 instanceof CommunityRound) {
                            g10 = StringHelpers.concat(intValue, "spacer_");
                        } else {
                            if (!(feedItem2 instanceof UnpostedRound)) {
                                // A FeedItem subtype not listed here throws, so each new subtype
                                // needs its own branch.
                                throw new NoWhenBranchMatchedException();
                            }
                            g10 = StringHelpers.concat(intValue, "spacer_");
                        }
                        if (g10 != null) {
                            return g10;
                        }
                    }
                    // Used when get returns null for the item before the spacer.
                    g10 = StringHelpers.concat(intValue, "spacer_");
                }
                return g10;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                CommunityConnection communityConnection = (CommunityConnection) this.items.get(intValue2);
                String str = communityConnection != null ? communityConnection.id : null;
                // A missing connection passes a null id on to HashCombiner.concat instead of
                // falling back to the position.
                return HashCombiner.concat("connection_follow_request_", str);
            default:
                int intValue3 = ((Number) obj).intValue();
                SearchHelper searchHelper2 = this.items;
                FeedItem feedItem3 = (FeedItem) searchHelper2.get(intValue3);
                Object id2 = feedItem3 != null ? feedItem3.getId() : null;
                // Falls back to obj itself, so an Integer position 3 with no item gives
                // community_item_3.
                if (id2 == null) {
                    id2 = obj;
                }
                StringBuilder sb7 = new StringBuilder("community_item_");
                sb7.append(id2);
                return sb7.toString();
        }
    }
}
