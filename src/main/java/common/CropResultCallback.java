/*
 * Handles the image-pick result on the blender screen. With data present, it records the returned
 * URI in shared AppState and loads a bitmap bounded by the screen's pixel size. It then launches
 * the crop screen through the activity's cropLauncher. A missing intent or a failed load shows an
 * error toast, and results other than OK are ignored.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import photo.editor.ghostinphoto.Blender.BlenderActivity;
import photo.editor.ghostinphoto.activities.CropImageActivitySqurePic;

import state.AppState;
import flags.GlobalFlags;

public final class CropResultCallback implements ActivityResultCallback
{
    public final BlenderActivity activity;

    public CropResultCallback(BlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data == null) {
                Toast.makeText(activity, "Something went wrong on Creating Image!!", Toast.LENGTH_LONG).show();
            } else {
                // The flag is turned off and the URI and selection are recorded before loading, so
                // they stay set even if loading then fails.
                GlobalFlags.enabled = false;
                AppState.imageUri = data.getData();
                AppState.imageSelected = true;
                try {
                    AppState.bitmap = BitmapLoader.load(activity, AppState.imageUri, activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
                    // The crop intent carries no extras; the loaded image travels through
                    // AppState.bitmap instead.
                    activity.cropLauncher.launch(new Intent(activity, CropImageActivitySqurePic.class));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Something went wrong on Creating Image!!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
