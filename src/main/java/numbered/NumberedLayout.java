package numbered;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import photo.editor.ghostinphoto.CustomCollage.CollageLayout;

public final class NumberedLayout extends CollageLayout {
    public final int count;
    public final int index;

    public NumberedLayout(int count, int index) {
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
