/*
 * Defers one of two kinds of work behind a no-argument callback. Built with a two-argument action
 * and a photo list (kind 0 or 1), invoke collects each photo state's filename in list order and
 * passes the stored index and that list to the action, returning Unit. Built with a name and an
 * enum descriptor, kind is fixed at 2 and invoke returns an array of element descriptors instead.
 */
package app.course.display;

import app.encoding.AbstractValueEncoder;
import app.functions.ActionCallback;
import app.functions.TwoArgAction;
import app.labels.RoundPhotoViewState;
import app.serialization.descriptors.SerialDescriptor;
import app.serialization.descriptors.SerialKinds;
import app.serialization.internal.EnumSerialDescriptor;
import app.serialization.internal.PluginGeneratedSerialDescriptor;
import app.ui.helpers.CollectionUtils;

import java.util.ArrayList;

import kotlin.Unit;

public final class DeferredCall implements ActionCallback {
    /**
     * 0 and 1 run the same photo path; every other value, including the 2 set by the descriptor
     * constructor, takes the descriptor path.
     */
    public final int kind;
    /**
     * Clicked photo position on the photo path; element count on the descriptor path.
     */
    public final int index;
    public final Object target;
    public final Object source;

    public DeferredCall(int index, String target, EnumSerialDescriptor source) {
        this.kind = 2;
        this.index = index;
        this.target = target;
        this.source = source;
    }

    public DeferredCall(TwoArgAction target, int i, PhotoScrollingListState screenArgs, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = i;
        this.source = screenArgs;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TwoArgAction action = (TwoArgAction) this.target;
                PhotoScrollingListState photoScrollingListState = (PhotoScrollingListState) this.source;
                Integer clickedIndex = this.index;
                ArrayList<RoundPhotoViewState> photoStates = photoScrollingListState.photoStates;
                // Initial capacity comes from the photo list through collectionSizeOrDefault; an
                // ArrayList grows as needed, so this value affects allocation, not the result.
                ArrayList<Object> filenames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(photoStates, 10));
                for (RoundPhotoViewState photoState : photoStates) {
                    filenames.add(photoState.filename);
                }
                action.invoke(clickedIndex, filenames);
                return Unit.INSTANCE;
            case 1:
                TwoArgAction action2 = (TwoArgAction) this.target;
                PhotoScrollingListState photoScrollingListState2 = (PhotoScrollingListState) this.source;
                Integer clickedIndex2 = this.index;
                ArrayList<RoundPhotoViewState> photoStates2 = photoScrollingListState2.photoStates;
                ArrayList<Object> filenames2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(photoStates2, 10));
                for (RoundPhotoViewState photoState : photoStates2) {
                    filenames2.add(photoState.filename);
                }
                action2.invoke(clickedIndex2, filenames2);
                return Unit.INSTANCE;
            default:
                // One descriptor per element, named "<serial name>.<element name>".
                String str = (String) this.target;
                PluginGeneratedSerialDescriptor DID_KIND = (EnumSerialDescriptor) this.source;
                // index must lie between zero and the number of element names: a negative value
                // fails when the array is created, a larger one when elementNames is read. For
                // "Size" with names SMALL and LARGE and index 2, the result holds "Size.SMALL" and
                // "Size.LARGE", each of kind ELEMENT with no child descriptors.
                int i = this.index;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i];
                for (int i2 = 0; i2 < i; i2++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append('.');
                    sb.append(DID_KIND.elementNames[i2]);
                    serialDescriptorArr[i2] = AbstractValueEncoder.buildDescriptor(sb.toString(), SerialKinds.ELEMENT, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
        }
    }
}
