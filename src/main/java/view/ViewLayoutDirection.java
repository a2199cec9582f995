package view;

/** Adapter for ViewCompat.getLayoutDirection under a second name: the same statics as ViewHelpers. */
public final class ViewLayoutDirection extends ViewHelpers {
    private ViewLayoutDirection() {}
}
