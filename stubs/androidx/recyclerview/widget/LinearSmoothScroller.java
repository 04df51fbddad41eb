// Stand-in for AndroidX RecyclerView's LinearSmoothScroller: holds the position to scroll to.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearSmoothScroller {
    public int targetPosition = -1;

    public LinearSmoothScroller(Context context) {
    }

    public void setTargetPosition(int position) {
        targetPosition = position;
    }
}
