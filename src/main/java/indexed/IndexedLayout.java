package indexed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import photo.editor.ghostinphoto.CustomCollage.aada.PrimaryLayout;

public final class IndexedLayout extends PrimaryLayout {
    public final int count;
    public final int index;

    public IndexedLayout(int count, int index) {
        this.count = count;
        this.index = index;
    }

    @Override
    public int getPieceCount() {
        return count;
    }

    @Override
    public List<RectF> areas(int width, int height) {
        return new ArrayList<>();
    }
}
