package adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.*;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

// Swatches for the board background: here plain colours, put on through a colour filter.
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {
    public static int selectedPosition = -1;
    public final ImageView target;
    public final int[][] swatches;

    public ColorAdapter(ImageView target) {
        this(target, new int[][]{{-1, -1}, {Color.BLACK, Color.BLACK}, {Color.RED, Color.RED},
                {Color.GREEN, Color.GREEN}, {Color.BLUE, Color.BLUE}, {Color.YELLOW, Color.YELLOW}});
        selectedPosition = -1;
    }

    ColorAdapter(ImageView target, int[][] swatches) {
        this.target = target;
        this.swatches = swatches;
    }

    // Each adapter keeps its own selection.
    int selected() {
        return selectedPosition;
    }

    void pick(int position) {
        selectedPosition = position;
        target.setColorFilter(swatches[position][0]);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(ViewGroup parent) {
            super(new View(parent.getContext()));
            int s = parent.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(s, s));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    // The selected swatch gets a thick frame.
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.TL_BR, swatches[position]);
        d.setStroke(position == selected() ? 6 : 1, Color.GRAY);
        holder.itemView.setBackground(d);
        holder.itemView.setOnClickListener(v -> {
            pick(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return swatches.length;
    }
}
