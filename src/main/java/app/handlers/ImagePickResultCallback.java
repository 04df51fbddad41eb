/*
 * Receives the result of an image pick for the collage screen and resolves the picked image to a
 * path string. It then starts a Glide load of that path at the activity's imageSize and hands the
 * result to an ImageSaveTarget. Results other than RESULT_OK, and results with no data Intent, are
 * ignored.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;

public final class ImagePickResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final CollageMakerActivity activity;

    public ImagePickResultCallback(CollageMakerActivity host) {
        this.activity = host;
    }

    @Override
    public final void onActivityResult(Object result) {

        ActivityResult r = (ActivityResult) result;

        if (r.getResultCode() == Activity.RESULT_OK) {

            Intent data = r.getData();

            if (data == null) return;

            String url;

            // On API 33 and later the picked image arrives as a single Uri in the Intent data;
            // earlier versions read a list of picker images from an extra.
            if (Build.VERSION.SDK_INT >= 33) {

                Uri u = data.getData();

                try {
                    url = activity.getPathFromUri(u);
                } catch (Exception e) {
                    // If getPathFromUri throws, the path is resolved through PathUtils instead.
                    url = util.PathUtils.getPath(activity, u);
                }

            } else {

                ArrayList<com.nguyenhoanglam.imagepicker.model.Image> images =
                        data.getParcelableArrayListExtra("ImagePickerImages");

                try {
                    // Only the first picked image is used. A missing or empty list throws here,
                    // which shows a toast and ends the callback before any load starts.
                    url = images.get(0).f;
                } catch (Exception ignored) {
                    Toast.makeText(activity, "Something Went Wrong!!!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            com.bumptech.glide.RequestBuilder req = com.bumptech.glide.Glide
                    .b(activity)
                    .g(activity)
                    .i()
                    .J(url)
                    .c()
                    .i();

            // The target receives this callback, so it can reach the activity, along with the
            // resolved url it will store.
            req.H(
                    new ImageSaveTarget(
                            this,
                            activity.imageSize,
                            activity.imageSize,
                            url
                    ),
                    req
            );
        }
    }
}
