package viewcompat;

import java.util.WeakHashMap;

/** The views' property animators, kept per view and dropped with the view. */
public final class ViewCompatTags {
    private ViewCompatTags() {
    }

    public static final WeakHashMap animatorMap = new WeakHashMap();
}
