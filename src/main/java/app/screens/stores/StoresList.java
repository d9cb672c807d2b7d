/*
 * StoresState that wraps one list of stores and delegates its equality, hash code and text form to
 * that list.
 */
package app.screens.stores;

import java.util.ArrayList;

public final class StoresList extends StoresState {

    public final ArrayList storesStateList;

    public StoresList(ArrayList list) {
        this.storesStateList = list;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise another StoresList is equal only when its
        // list equals this one, so two wrappers of equal elements in the same order compare equal
        // and hash alike.
        if (this != other) {
            if (other instanceof StoresList) {
                if (storesStateList.equals(((StoresList) other).storesStateList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return storesStateList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StoresList(storesStateList=");
        sb.append(storesStateList);
        sb.append(")");
        return sb.toString();
    }
}
