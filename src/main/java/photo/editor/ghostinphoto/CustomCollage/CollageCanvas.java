package photo.editor.ghostinphoto.CustomCollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class CollageCanvas extends View {
    public Object currentSelection;
    public Object previousSelection;
    public Object touchedItem;
    public Object activeHandle;
    public final ArrayList highlightedItems = new ArrayList();

    public CollageCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPuzzleLayout(CollageLayout layout) {
    }

    public void addPiece(Bitmap bitmap) {
    }

    public void addPieces(List bitmaps) {
    }

    public void replacePiece(Bitmap bitmap, String path) {
    }

    public void clearSelection() {
    }

    public void setPiecePadding(float padding) {
    }

    public void setPieceRadian(float radian) {
    }

    public void setLineSize(int size) {
    }
}
