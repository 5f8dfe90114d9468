package app.slider;

/**
 * Four queries describing scroll activity, scrollability and the anchor item's offset.
 */
public interface ScrollInfoProvider {
    boolean isScrollInProgress();
    boolean isScrollable();
    boolean isScrollAwayValid();
    float getAnchorItemOffset();
}
