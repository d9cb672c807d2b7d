/*
 * Function0 whose invoke returns a fresh Object array with one slot per captured flow. An empty
 * flows array yields a zero-length array.
 */
package scorecard.recap;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

/**
 * Creates an empty array sized to the captured flows.
 */
public final class ArrayFactory implements Function0 {
	public final int classId;
	public final Flow[] flows;

	public ArrayFactory(Flow[] flows, int classId) {
		this.classId = classId;
		this.flows = flows;
	}

    @Override
    public final Object invoke() {
		// Each branch, default included, builds the same array, so with three flows classId 0 and
		// 9 both return new Object[3].
		switch (this.classId) {
			case 0:
				return new Object[this.flows.length];
			case 1:
				return new Object[this.flows.length];
			case 2:
				return new Object[this.flows.length];
			case 3:
				return new Object[this.flows.length];
			default:
				return new Object[this.flows.length];
		}
	}
}
