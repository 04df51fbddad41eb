/*
 * Lists colour swatches in a RecyclerView, each item a plain square View whose background is a
 * gradient of its colour pair with a grey border. The selected item gets a thicker border. A click
 * stores the position in the static selectedPosition, tints target with the pair's first colour,
 * and rebinds every item so the thick border moves to the new choice.
 */
package adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.*;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

// Board background colours, put on as a colour filter.
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so every ColorAdapter instance shares one selection; -1 matches no position, so no
     * item is marked.
     */
    public static int selectedPosition = -1;
    public final ImageView target;
    public int[][] swatches = {{-1, -1}, {Color.BLACK, Color.BLACK}, {Color.RED, Color.RED}, {Color.GREEN, Color.GREEN}, {Color.BLUE, Color.BLUE}};

    public ColorAdapter(ImageView target) {
        this.target = target;
        // A new adapter clears the shared mark, so no item is drawn as selected until a click.
        selectedPosition = -1;
    }

    // Each adapter keeps its own selection.
    int selected() { return selectedPosition; }

    void pick(int position) {
        selectedPosition = position;
        // Only the first colour of the pair is used; setColorFilter(int) applies it in SRC_ATOP
        // mode over the image.
        target.setColorFilter(swatches[position][0]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = new View(parent.getContext());
        int s = parent.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        v.setLayoutParams(new ViewGroup.LayoutParams(s, s));
        // ViewHolder is abstract, so an empty anonymous subclass wraps the square view.
        return new RecyclerView.ViewHolder(v) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.TL_BR, swatches[position]);
        // 6 px border on the selected position and 1 px on the others, both grey.
        d.setStroke(position == selected() ? 6 : 1, Color.GRAY);
        holder.itemView.setBackground(d);
        // Each click rebinds every item, because the old and new selected items both need a new
        // border.
        holder.itemView.setOnClickListener(v -> { pick(position); notifyDataSetChanged(); });
    }

    @Override
    public int getItemCount() { return swatches.length; }
}
