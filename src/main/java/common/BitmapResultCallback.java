/*
 * Handles the result of an activity started from the blender screen. It reads the image from the
 * shared AppState.bitmap, not from the result intent. If the image is wider than the activity's
 * maxWidth it is scaled down, then it is added as a layer and the shared field is cleared. A
 * result code other than OK is ignored.
 */
package common;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import photo.editor.ghostinphoto.Blender.BlenderActivity;

import state.AppState;
import bitmaps.BitmapScaler;

public final class BitmapResultCallback implements ActivityResultCallback
{
    public final BlenderActivity activity;

    public BitmapResultCallback(BlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            if (AppState.bitmap == null) {
                Toast.makeText(activity, "Can Not Handle The Image Please Try Another One !!", Toast.LENGTH_LONG).show();
            } else {
                if (AppState.bitmap.getWidth() > activity.maxWidth) {
                    // The new height keeps the aspect ratio. A 2000x1500 bitmap with maxWidth 1000
                    // gives 1500*1000/2000 = 750. Multiplying before the integer division keeps
                    // precision.
                    AppState.bitmap = BitmapScaler.scale(AppState.bitmap, activity.maxWidth, (AppState.bitmap.getHeight() * activity.maxWidth) / AppState.bitmap.getWidth());
                }
                activity.addImageLayer(AppState.bitmap);
                // Once cleared, a later OK result without a fresh bitmap shows the error toast
                // instead of adding this image again.
                AppState.bitmap = null;
                System.gc();
            }
        }
    }
}
