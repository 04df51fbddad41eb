/*
 * Erases freehand strokes from a bitmap. Each touch is mapped into bitmap pixels, and strokes are
 * kept in a list, with currentIndex marking the last one in effect. Every change replays strokes
 * 0..currentIndex onto a fresh copy of sourceBitmap with a clearing paint. Undo only steps
 * currentIndex back, so an undone stroke stays in the list until a new stroke replaces it.
 */
package photo.editor.ghostinphoto.MagicEraser;
import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import java.util.ArrayList;
public final class EraserView extends ImageView {
    public boolean undoing;
    public ArrayList<Path> paths = new ArrayList<>();
    public int currentIndex = -1;
    public Bitmap sourceBitmap, erased;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public EraserView(Context c, AttributeSet a) {
        super(c, a);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // CLEAR mode makes the stroked pixels fully transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float[] p = {e.getX(), e.getY()};
        Matrix m = new Matrix();
        // The inverse image matrix turns the touch point into bitmap pixels, so strokes land on
        // the same spot at any zoom.
        getImageMatrix().invert(m);
        m.mapPoints(p);
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // A new stroke drops any undone ones.
            paths.subList(++currentIndex, paths.size()).clear();
            paths.add(new Path());
            paths.get(currentIndex).moveTo(p[0], p[1]);
        } else paths.get(currentIndex).lineTo(p[0], p[1]);
        redrawPaths();
        return true;
    }
    // Paths go on a fresh copy, so the source stays whole for undo.
    public void redrawPaths() {
        erased = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The width is a twelfth of the bitmap width, for example 60 pixels on a 720-pixel bitmap.
        paint.setStrokeWidth(erased.getWidth() / 12f);
        Canvas c = new Canvas(erased);
        for (int i = 0; i <= currentIndex; i++) c.drawPath(paths.get(i), paint);
        setImageBitmap(erased);
    }
    public void undo() {
        undoing = true;
        // At -1 no stroke is in effect, so there is nothing to undo.
        if (currentIndex >= 0) {
            currentIndex--;
            redrawPaths();
        }
    }
}
