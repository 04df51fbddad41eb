package photo.editor.ghostinphoto.CustomCollage;

import android.graphics.RectF;

import java.util.List;

public abstract class CollageLayout {
    public abstract int getPieceCount();

    public abstract List<RectF> areas(int width, int height);
}
