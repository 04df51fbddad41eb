package numbered;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import photo.editor.ghostinphoto.CustomCollage.CollageLayout;

// The first piece fills the left half, the others share the right half in rows; one piece fills all.
public final class NumberedLayout extends CollageLayout {
    public NumberedLayout(int count, int index) {
        super(count, index);
    }

    @Override
    public List<RectF> areas(int w, int h) {
        ArrayList<RectF> a = new ArrayList<>();
        int b = count > 1 ? 1 : 0;
        float l = b * w / 2f;
        if (b > 0) a.add(new RectF(0, 0, l, h));
        rows(a, l, 0, w - l, h, count - b, index % (count - b) + 1);
        return a;
    }
}
