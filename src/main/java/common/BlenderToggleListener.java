/*
 * One click handler is shared by several screens. The index given at construction picks the
 * activity type the host is cast to, and so the action. Index 0 opens the blender background
 * panel, 1 closes the exit screen, 2 resets the scrapbook background blur, 3 starts feature 11 on
 * the main screen, and any other index clears the settings cache. A host that does not match its
 * index throws ClassCastException on click.
 */
package common;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import photo.editor.ghostinphoto.Blender.BlenderActivity;
import photo.editor.ghostinphoto.FPEHomeProductsAsAds.Activities.ExitAdAppsActivity;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.activities.MainActivity;
import photo.editor.ghostinphoto.activities.Settings;

import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

import state.AppState;

public final class BlenderToggleListener implements View.OnClickListener
{
    public final int index;
    public final AppCompatActivity host;

    public BlenderToggleListener(AppCompatActivity host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                BlenderActivity a = (BlenderActivity) host;
                // The background panel opens only when the blend options are not already visible
                // Otherwise the click does nothing.
                if (a.blendOptionsLayout.getVisibility() != View.VISIBLE) {
                    // The blend options are hidden so only the background section shows inside the
                    // bottom panel. That panel then slides up under the new title.
                    a.blendOptionsLayout.setVisibility(View.GONE);
                    a.backgroundLayout.setVisibility(View.VISIBLE);
                    a.bottomPanel.setVisibility(View.VISIBLE);
                    a.panelTitle.setText("Change Background");
                    a.bottomPanel.setAnimation(AnimationUtils.loadAnimation(a, R.anim.slide_up));
                }
                break;
            }
            case 1: {
                ExitAdAppsActivity a = (ExitAdAppsActivity) host;
                a.finish();
                break;
            }
            case 2: {
                ScrapbookActivity a = (ScrapbookActivity) host;
                // setColorFilter(0) applies a fully transparent color, so no tint is left. The
                // seek bar goes to 5, while blurBitmap receives 25 for the fresh background image.
                a.backgroundImage.setColorFilter(0);
                a.blurSeekBar.setProgress(5);
                a.backgroundImage.setImageBitmap(a.blurBitmap(a.backgroundBitmap, 25));
                break;
            }
            case 3: {
                MainActivity a = (MainActivity) host;
                // Feature code 11 goes into shared AppState before openSelected runs, so anything
                // reading it during that call already sees 11.
                AppState.featureCode = 11;
                a.openSelected();
                break;
            }
            default: {
                Settings a = (Settings) host;
                try {
                    // The boolean from deleteDir picks the toast. An exception thrown while
                    // deleting is only printed, and no toast appears.
                    if (Settings.deleteDir(a.getCacheDir())) {
                        Toast.makeText(a, "Catch Cleared!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(a, "Catch Could Not Be Cleared!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
