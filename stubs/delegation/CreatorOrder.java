/*
 * Stand-in (ML Kit is not served): the comparator ML Kit sorts its delegate creators with; the highest
 * priority comes first.
 */
package delegation;

import java.util.Comparator;

import delegates.DelegateCreator;

public final class CreatorOrder {
    public static final Comparator<DelegateCreator> COMPARATOR =
            (first, second) -> Integer.compare(second.getPriority(), first.getPriority());

    private CreatorOrder() {}
}
