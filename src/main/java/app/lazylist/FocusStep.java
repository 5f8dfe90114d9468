package app.lazylist;

import h0.g0_2;

public final class FocusStep {
  public int index;
  public g0_2 item;
  public boolean flag;
  public int offset;
  public float fraction;

  /** Index of the item just past the last visible one, or just before the first one. */
  public static int neighborIndex(ComplicationRequest state, boolean down) {
    if (down) {
      // visibleItems must not be empty. The result can be -1 or one past the last item, so callers
      // range-check it.
      IndexLambda lastItem = (IndexLambda) gc.e_2.d1(state.visibleItems);
      return lastItem.index + 1;
    } else {
      IndexLambda firstItem = (IndexLambda) gc.e_2.W0(state.visibleItems);
      return firstItem.index - 1;
    }
  }
}
