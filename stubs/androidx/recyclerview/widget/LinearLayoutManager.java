// Stand-in for AndroidX RecyclerView's LinearLayoutManager: finds the visible items of its list from
// their bounds and the scroll offset, and scrolls the list until a target item is fully shown.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    public final int orientation;
    RecyclerView view;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    private int start(View v) { return orientation == LinearLayout.HORIZONTAL ? v.getLeft() : v.getTop(); }

    private int end(View v) { return orientation == LinearLayout.HORIZONTAL ? v.getRight() : v.getBottom(); }

    private int offset() { return orientation == LinearLayout.HORIZONTAL ? view.getScrollX() : view.getScrollY(); }

    private int size() { return orientation == LinearLayout.HORIZONTAL ? view.getWidth() : view.getHeight(); }

    // First (or last) child that is shown at all, or wholly; -1 when none is.
    private int find(boolean first, boolean completely) {
        int n = view.getChildCount();
        for (int k = 0; k < n; k++) {
            View child = view.getChildAt(first ? k : n - 1 - k);
            boolean shown = completely
                    ? start(child) >= offset() && end(child) <= offset() + size()
                    : end(child) > offset() && start(child) < offset() + size();
            if (shown) return first ? k : n - 1 - k;
        }
        return -1;
    }

    public int findFirstVisibleItemPosition() { return find(true, false); }

    public int findFirstCompletelyVisibleItemPosition() { return find(true, true); }

    public int findLastVisibleItemPosition() { return find(false, false); }

    public int findLastCompletelyVisibleItemPosition() { return find(false, true); }

    public void startSmoothScroll(LinearSmoothScroller scroller) {
        View child = view.getChildAt(scroller.targetPosition);
        if (child == null) return;
        int to = offset();
        if (start(child) < to) to = start(child);
        else if (end(child) > to + size()) to = end(child) - size();
        if (orientation == LinearLayout.HORIZONTAL) view.scrollTo(to, 0);
        else view.scrollTo(0, to);
    }
}
