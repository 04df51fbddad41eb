package callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class LikeClickListener implements View.OnClickListener {
    public LikeClickListener(int kind, Activity activity, Dialog dialog) {
    }

    @Override
    public final void onClick(View view) {
    }
}
