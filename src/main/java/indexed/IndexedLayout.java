/*
 * Collage layout that places all pieces in rows, deriving the row count from its index.
 */
package indexed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import photo.editor.ghostinphoto.CustomCollage.aada.PrimaryLayout;

// All pieces in index % count + 1 rows.
public final class IndexedLayout extends PrimaryLayout {
    public IndexedLayout(int count, int index) {
        super(count, index);
    }

    @Override
    public List<RectF> areas(int w, int h) {
        ArrayList<RectF> a = new ArrayList<>();
        // Example: count 3 and index 4 give 4 % 3 + 1 = 2 rows; count 0 makes % throw
        // ArithmeticException.
        rows(a, 0, 0, w, h, count, index % count + 1);
        return a;
    }
}
