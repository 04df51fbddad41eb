package callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public DialogCloseListener(Dialog dialog, int kind) {
    }

    @Override
    public final void onClick(View view) {
    }
}
