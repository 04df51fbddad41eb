/*
 * Puts up the view from BlurActivity.showPhoto with the text "Getting ready" and runs a shared
 * delayed action on it 1.5 seconds later; back asks for confirmation through shared dialog
 * listeners before leaving.
 */
package photo.editor.ghostinphoto.activities;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import app.handlers.*;
import base.ActivityHost;
import photo.editor.ghostinphoto.imageblur.BlurActivity;
public final class FaceActivity extends ActivityHost {
    public View overlayView;
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        (overlayView = BlurActivity.showPhoto(this, "Getting ready")).postDelayed(new DeferredActionRunnable(this, 1), 1500);
    }
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setMessage("Leave?").setPositiveButton("Yes", new DialogActionListener(this, 1)).setNegativeButton("No", new DialogDismissListener(1)).show();
    }
}
