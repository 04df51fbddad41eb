package adapters;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

// Two-colour gradients; a tap shows that gradient as the board background.
public final class SwatchAdapter extends ColorAdapter {
    public static int selectedPosition = -1;

    public SwatchAdapter(ImageView target) {
        super(target, new int[][]{{0xFFFF5F6D, 0xFFFFC371}, {0xFF2193B0, 0xFF6DD5ED}, {0xFFCC2B5E, 0xFF753A88},
                {0xFF56AB2F, 0xFFA8E063}, {0xFF000000, 0xFF434343}, {0xFF4568DC, 0xFFB06AB3}});
        selectedPosition = -1;
    }

    @Override
    int selected() {
        return selectedPosition;
    }

    @Override
    void pick(int position) {
        selectedPosition = position;
        // A colour filter left by the colour tab would hide the gradient.
        target.setColorFilter(0);
        target.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TL_BR, swatches[position]));
    }
}
