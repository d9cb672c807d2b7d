package com.fenvilin.android.data.disc.throwss;

import Si.k_2;

/**
 * Takes no key, unlike RalteRenQuery. Variant 0 gives throws by distance, 1 all throws and 2
 * unparsed ones. Any other value gives dirty parsed throws.
 */
public final class RalteRenLookup implements k_2 {
    /** Selects which DAO query {@link #invoke} runs. */
    public final int variant;
    public final RalteRenDao_Impl dao;

    public RalteRenLookup(RalteRenDao_Impl dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return RalteRenDao_Impl.getDataWrappersByDistance(this.dao, (L3.a_2) obj);
            case 1:
                return RalteRenDao_Impl.getAllThrows(this.dao, (L3.a_2) obj);
            case 2:
                return RalteRenDao_Impl.getUnparsedThrows(this.dao, (L3.a_2) obj);
            default:
                return RalteRenDao_Impl.getDirtyParsedThrows(this.dao, (L3.a_2) obj);
        }
    }
}
