/*
 * Opens this app's Play Store page from a dialog button, then closes the dialog. The intent is an
 * ACTION_VIEW on the store URL built from the package name, started through
 * ViewRouteListener.startActivityChecked.
 */
package callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.handlers.ViewRouteListener;

public final class LikeClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public LikeClickListener(int kind, Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            ViewRouteListener.startActivityChecked(activity, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, "You don't have Google Play installed", 1).show();
        }
        // Runs after both the success path and the caught failure, so the dialog always closes.
        dialog.dismiss();
    }
}
