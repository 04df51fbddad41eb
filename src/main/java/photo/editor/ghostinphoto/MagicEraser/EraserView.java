package photo.editor.ghostinphoto.MagicEraser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;

public final class EraserView extends ImageView {
    public boolean undoing;
    public ArrayList<Path> paths = new ArrayList<>();
    public int currentIndex = -1;
    public Bitmap sourceBitmap;

    public EraserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void redrawPaths() {
    }
}
