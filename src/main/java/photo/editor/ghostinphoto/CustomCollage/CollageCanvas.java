/*
 * Renders a collage. For the view's size, the layout supplies one rectangle per slot, each
 * rectangle shrinks by padding and is filled with the bitmap at the same index, and rounded
 * corners, a border and a blue frame on the selected slot are drawn over it. Tapping a slot
 * records it as the selection and hands its index to the hosting CollageMakerActivity, which then
 * swaps its main menu for its sub-menu. The host must be that activity, since both touch handling
 * and replacePiece cast the context to it.
 */
package photo.editor.ghostinphoto.CustomCollage;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.*;

import java.util.*;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;

// Draws piece i centre-cropped into area i of the layout; the background shows through the padding.
public final class CollageCanvas extends View {
    /**
     * These hold boxed Integer slot indices or null; clearSelection resets all four together.
     */
    public Object currentSelection;
    public Object previousSelection;
    public Object touchedItem;
    public Object activeHandle;
    public final ArrayList highlightedItems = new ArrayList();
    public final ArrayList<Bitmap> pieces = new ArrayList<>();
    public CollageLayout layout;
    /**
     * padding is the inset per side in pixels, and radian is the corner radius in pixels for both
     * the photo and its border.
     */
    public float padding, radian;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), line = new Paint(), mark = new Paint();

    public CollageCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        // -1 is opaque white; the stroke width stays 0 until setLineSize, so by default no border
        // is drawn.
        line.setColor(-1);
        // mark copies line's stroke style first, then takes its own blue colour and 8-pixel width.
        mark.set(line);
        mark.setColor(0xFF2196F3);
        mark.setStrokeWidth(8);
    }

    // A new layout starts empty: the activity loads the photos into it again.
    public void setPuzzleLayout(CollageLayout layout) {
        this.layout = layout;
        pieces.clear();
        clearSelection();
    }

    public void addPiece(Bitmap bitmap) {
        pieces.add(bitmap);
        invalidate();
    }

    public void addPieces(List bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    public void replacePiece(Bitmap bitmap, String path) {
        // The activity's index, as imagePaths uses: a capture clears currentSelection.
        pieces.set(((CollageMakerActivity) getContext()).selectedIndex, bitmap);
        invalidate();
    }

    public void clearSelection() {
        currentSelection = previousSelection = touchedItem = activeHandle = null;
        highlightedItems.clear();
        invalidate();
    }

    public void setPiecePadding(float padding) {
        this.padding = padding;
        invalidate();
    }

    public void setPieceRadian(float radian) {
        this.radian = radian;
        invalidate();
    }

    public void setLineSize(int size) {
        line.setStrokeWidth(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas c) {
        if (layout == null) return;
        // Areas are rebuilt on every draw, so a size change or a new layout takes effect with no
        // other state to update.
        List<RectF> a = layout.areas(getWidth(), getHeight());
        // Only slots with both an area and a piece are drawn; extra pieces are ignored and empty
        // slots stay blank.
        for (int i = 0; i < a.size() && i < pieces.size(); i++) {
            RectF r = a.get(i);
            // inset changes the RectF held in the list, so the highlight pass below frames the
            // padded rectangle of each drawn slot.
            r.inset(padding, padding);
            Bitmap b = pieces.get(i);
            // The larger ratio makes the bitmap cover the area and crops the overflow around the
            // centre: a 400x400 bitmap in a 200x100 area gives s = 0.5, so a 200x200 image is
            // shifted up by 50 and 50 pixels are cut at the top and bottom.
            float s = Math.max(r.width() / b.getWidth(), r.height() / b.getHeight());
            Matrix m = new Matrix();
            m.setScale(s, s);
            m.postTranslate(r.centerX() - b.getWidth() * s / 2, r.centerY() - b.getHeight() * s / 2);
            // The shader carries the scaled bitmap, so drawRoundRect paints it only inside the
            // rounded shape.
            Shader sh = new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            sh.setLocalMatrix(m);
            paint.setShader(sh);
            c.drawRoundRect(r, radian, radian, paint);
            if (line.getStrokeWidth() > 0) c.drawRoundRect(r, radian, radian, line);
        }
        for (Object o : highlightedItems) c.drawRect(a.get((Integer) o), mark);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (layout == null) return false;
        List<RectF> a = layout.areas(getWidth(), getHeight());
        // When areas overlap, the later index wins; a point outside every area keeps the earlier
        // touchedItem.
        for (int i = 0; i < a.size(); i++) if (a.get(i).contains(e.getX(), e.getY())) touchedItem = i;
        if (e.getAction() == MotionEvent.ACTION_UP && touchedItem != null) {
            previousSelection = currentSelection;
            currentSelection = touchedItem;
            highlightedItems.clear();
            highlightedItems.add(touchedItem);
            invalidate();
            CollageMakerActivity host = (CollageMakerActivity) getContext();
            host.selectedIndex = (Integer) touchedItem;
            host.mainMenu.setVisibility(GONE);
            host.subMenu.setVisibility(VISIBLE);
        }
        // Returning true claims the whole gesture, so the ACTION_UP that commits the selection
        // arrives.
        return true;
    }
}
