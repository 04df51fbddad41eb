package common;

import android.view.View;

/**
 * Setting this listener on a view makes the view clickable, but the click itself does nothing.
 */
public final class BlendListClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view) {
        // Clicks on this view have no effect.
    }
}
