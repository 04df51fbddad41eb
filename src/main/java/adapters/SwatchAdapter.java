/*
 * Shows four two-colour gradients with ColorAdapter's item views and click handling. It tracks its
 * selection in its own static field, and it sets the chosen gradient on target as its image
 * drawable instead of tinting it.
 */
package adapters;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

// Two-colour gradients, shown as the board background.
public final class SwatchAdapter extends ColorAdapter {
    /**
     * This field hides ColorAdapter's field of the same name, and selected() is overridden to read
     * this one.
     */
    public static int selectedPosition = -1;

    public SwatchAdapter(ImageView target) {
        // super also resets ColorAdapter's shared selection to -1.
        super(target);
        // getItemCount reads swatches, so this adapter lists four items.
        swatches = new int[][]{{0xFFFF5F6D, 0xFFFFC371}, {0xFF2193B0, 0xFF6DD5ED}, {0xFFCC2B5E, 0xFF753A88}, {0xFF56AB2F, 0xFFA8E063}};
        selectedPosition = -1;
    }

    @Override
    int selected() { return selectedPosition; }

    // The colour tab's filter would hide the gradient.
    @Override
    void pick(int position) {
        selectedPosition = position;
        target.setColorFilter(0);
        target.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TL_BR, swatches[position]));
    }
}
