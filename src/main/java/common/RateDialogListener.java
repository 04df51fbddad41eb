/*
 * Shared click handler whose constructor index chooses the host screen and action. Index 0 shows
 * the blender blend-options panel, 1 picks a scrapbook image from the gallery, and 2 schedules
 * feature 5 on the main screen. Any other index shows the rate dialog from settings. The host is
 * cast to the activity type matching the index.
 */
package common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import photo.editor.ghostinphoto.Blender.BlenderActivity;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.activities.MainActivity;
import photo.editor.ghostinphoto.activities.Settings;

import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

import base.ActivityHost;
import state.AppState;
import callbacks.LikeClickListener;
import callbacks.DismissClickListener;
import callbacks.DialogCloseListener;

public final class RateDialogListener implements View.OnClickListener
{
    public final int index;
    public final ActivityHost host;

    public RateDialogListener(ActivityHost host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                BlenderActivity a = (BlenderActivity) host;
                // This mirrors the background panel in reverse: the background section is hidden
                // and the blend options are shown. Then the bottom panel slides up with the new
                // title.
                a.backgroundLayout.setVisibility(View.GONE);
                a.blendOptionsLayout.setVisibility(View.VISIBLE);
                a.bottomPanel.setVisibility(View.VISIBLE);
                a.panelTitle.setText("Image Blending Options");
                a.bottomPanel.setAnimation(AnimationUtils.loadAnimation(a, R.anim.slide_up));
                break;
            }
            case 1: {
                ScrapbookActivity a = (ScrapbookActivity) host;
                Intent pickIntent = new Intent();
                pickIntent.setType("image/*");
                pickIntent.setAction(Intent.ACTION_PICK);
                // ACTION_PICK for images is used when some installed app can handle it. Otherwise
                // an ACTION_GET_CONTENT image intent goes to the same galleryLauncher, so the
                // scrapbook's result handler receives either one.
                if (pickIntent.resolveActivity(a.getPackageManager()) != null) {
                    a.galleryLauncher.launch(pickIntent);
                } else {
                    a.galleryLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
                }
                break;
            }
            case 2: {
                MainActivity a = (MainActivity) host;
                AppState.featureCode = 5;
                // Feature code 5 is set now, and FifthOptionRunnable runs 300 ms later on the
                // looper of the thread that made the Handler.
                new Handler().postDelayed(new MainActivity.FifthOptionRunnable(a), 300L);
                break;
            }
            default: {
                Settings a = (Settings) host;
                // The dialog uses a full-screen translucent theme without a title, which is
                // requested before the content view is set.
                Dialog dialog = new Dialog(a, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.m_rate_dialog);
                // Because the dialog is not cancelable, back presses and outside taps leave it
                // open; closing it is left to the views wired below.
                dialog.setCancelable(false);
                View closeDialog = dialog.findViewById(R.id.closeratedialog);
                View notLike = dialog.findViewById(R.id.notlike);
                TextView likeIt = dialog.findViewById(R.id.likeit);
                // The like, not-like and close views each get their own listener that holds this
                // dialog.
                likeIt.setOnClickListener(new LikeClickListener(2, a, dialog));
                notLike.setOnClickListener(new DismissClickListener(a, dialog, 1));
                closeDialog.setOnClickListener(new DialogCloseListener(dialog, 1));
                try {
                    // show() throws BadTokenException when the activity's window is no longer
                    // valid. That case becomes a toast instead of a crash.
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    Toast.makeText(a, "Something Went Wrong Please Restart The App.", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            }
        }
    }
}
