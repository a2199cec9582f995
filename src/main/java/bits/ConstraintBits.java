/*
 * Bit layout of constraints packed by ComponentFactory.packConstraints: indexed by the two-bit
 * tag, where the min height field starts (2 tag bits plus the width field's 16, 18, 15 or 13 bits).
 */
package bits;

public final class ConstraintBits {
    public static final int[] offsets = {18, 20, 17, 15};

    private ConstraintBits() {
    }
}
