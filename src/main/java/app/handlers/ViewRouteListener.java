/*
 * Routes clicks from several screens by kind. The options are back actions for the collage and
 * eraser screens, export for the scrapbook after prepare, and reapplying the square editor's
 * current selection. Others open the purchase screen, send the user to the app's store page while
 * marking the rating prompt as handled, or hide the blur screen's overlay. Activity starts go
 * through startActivityChecked, which skips a null Intent.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.safedk.android.utils.Logger;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.MagicEraser.EraserActivity;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.SquareShapeImageEditing.SqurepicActivity;
import photo.editor.ghostinphoto.activities.BuyActivity;
import photo.editor.ghostinphoto.activities.MainActivity;
import photo.editor.ghostinphoto.activities.SaveActivity;
import photo.editor.ghostinphoto.imageblur.BlurActivity;

import base.ActivityHost;

public final class ViewRouteListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to the activity that kind selects; a mismatch throws ClassCastException.
     */
    public final ActivityHost target;

    public ViewRouteListener(ActivityHost host, int i) {
        this.kind = i;
        this.target = host;
    }

    @Override
    public final void onClick(View view){
        switch (kind) {
            case 0:
                CollageMakerActivity activity = (CollageMakerActivity) target;
                activity.onBackPressed();
                return;
            case 1:
                EraserActivity activity2 = (EraserActivity) target;
                activity2.onBackPressed();
                return;
            case 2:
                ScrapbookActivity activity3 = (ScrapbookActivity) target;
                activity3.prepare();
                activity3.new ExportTask().execute(new String[0]);
                return;
            case 3:
                SqurepicActivity activity4 = (SqurepicActivity) target;
                // Passes the editor's own currentSelection back to select, applying it again.
                activity4.select(activity4.currentSelection);
                return;
            case 4:
                MainActivity activity5 = (MainActivity) target;
                // ActivityNotFoundException is not caught here, unlike in kind 5.
                startActivityChecked(activity5, new Intent(activity5, BuyActivity.class));
                return;
            case 5:
                SaveActivity saveActivity = (SaveActivity) target;
                // Builds the store details address from this app's package name and opens it with
                // ACTION_VIEW.
                Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + saveActivity.getPackageName());
                Intent intent2 = new Intent(Intent.ACTION_VIEW, parse);
                try {
                    startActivityChecked(saveActivity, intent2);
                } catch (ActivityNotFoundException e) {
                    // Only this exception is caught: a device with nothing to handle the store
                    // link gets a toast instead of a crash.
                    Toast.makeText(saveActivity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
                // Runs whether or not the store opened, so the prompt is marked rated and hidden
                // after either outcome.
                saveActivity.rateTracker.markRated();
                saveActivity.rateView.setVisibility(View.GONE);
                return;
            // Hides the overlay.
            default:
                ((BlurActivity) target).overlayView.setVisibility(View.GONE);
                return;
        }
    }
    /**
     * Logs a fixed message, then starts the Intent from the given context. A null Intent returns
     * right after logging without starting anything. Exceptions from startActivity reach the
     * caller.
     */
    public static void startActivityChecked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
