/*
 * Splash-screen click listener that first dismisses the given dialog and then calls the activity's
 * proceed(). The activity therefore continues only once the dialog is closed.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import photo.editor.ghostinphoto.activities.SplashActivity2;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final SplashActivity2 activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.proceed();
    }

    public DismissDialogClickListener(SplashActivity2 splashActivity2, Dialog dialog) {
        this.activity = splashActivity2;
        this.dialog = dialog;
    }
}
