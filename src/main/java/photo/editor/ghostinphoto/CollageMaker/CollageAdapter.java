/*
 * Lists every collage layout for a given piece count as square thumbnails. Each thumbnail draws
 * its layout's piece rectangles as outlines, and the item at the static selectedPosition is filled
 * first. Each bound item carries its position as its tag. A click is handed to a
 * LayoutSelectListener with the layout and its position.
 */
package photo.editor.ghostinphoto.CollageMaker;

import android.graphics.*;
import android.view.*;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.LayoutSelectListener;
import factory.CollageLayoutFactory;
import photo.editor.ghostinphoto.CustomCollage.CollageLayout;

// Every layout for the piece count, each item's index its position so the list scrolls by it.
public final class CollageAdapter extends RecyclerView.Adapter<CollageAdapter.Holder> {
    /**
     * Static and shared by all instances; CollageMakerActivity sets it to 0 for each new collage.
     */
    public static int selectedPosition;
    public OnItemSelectedListener listener;
    public final ArrayList<CollageLayout> layouts = new ArrayList<>();
    /**
     * Outline paint with a 3 px stroke, set in the constructor.
     */
    final Paint paint = new Paint();

    public interface OnItemSelectedListener {
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    public CollageAdapter(int count) {
        // count + max(1, count - 1) layouts: count 3 gives 5, with positions 0 to 2 of type 0 and
        // positions 3 and 4 of type 1, each getting its position as index.
        for (int i = 0; i < count + Math.max(1, count - 1); i++)
            layouts.add(CollageLayoutFactory.create(i < count ? 0 : 1, count, i));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Selection is read when drawn: the list rebinds before selectedPosition changes.
        View v = new View(parent.getContext()) {
            @Override
            protected void onDraw(Canvas c) {
                // The tag is the position set in onBindViewHolder, so one view redraws whichever
                // layout it is currently bound to.
                int i = (Integer) getTag();
                // The fill is drawn before the outlines, so the outlines stay visible on top of
                // it.
                if (i == selectedPosition) c.drawColor(0xFF2196F3);
                for (RectF r : layouts.get(i).areas(getWidth(), getHeight())) {
                    // Shrinks each rectangle by 8 px per side, so neighbouring outlines do not
                    // touch.
                    r.inset(8, 8);
                    c.drawRect(r, paint);
                }
            }
        };
        // 64 dp converted to pixels; at density 2 this gives 128 px.
        int s = (int) (64 * parent.getResources().getDisplayMetrics().density);
        v.setLayoutParams(new ViewGroup.LayoutParams(s, s));
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new LayoutSelectListener(this, layouts.get(position), position));
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }
}
