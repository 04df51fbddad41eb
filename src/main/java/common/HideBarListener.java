/*
 * Shared click handler whose constructor index selects the host activity type and a close or back
 * action. Index 0 slides the blender bottom panel down and hides its sections, and 1 goes from the
 * exit screen to the main screen. Index 2 steps back out of the feather submenu, and any other
 * index clears the scrapbook selection and closes its panel. The host must be the activity that
 * matches the index, or the cast fails.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import photo.editor.ghostinphoto.Blender.BlenderActivity;
import photo.editor.ghostinphoto.FPEHomeProductsAsAds.Activities.ExitAdAppsActivity;
import photo.editor.ghostinphoto.MagicEraser.FeatherActivity;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.activities.MainActivity;

import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class HideBarListener implements View.OnClickListener
{
    public final int index;
    public final AppCompatActivity host;

    public HideBarListener(AppCompatActivity host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                BlenderActivity a = (BlenderActivity) host;
                a.bottomPanel.startAnimation(AnimationUtils.loadAnimation(a, R.anim.slide_down));
                a.bottomPanel.setVisibility(View.GONE);
                a.blendOptionsLayout.setVisibility(View.GONE);
                a.backgroundLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                ExitAdAppsActivity a = (ExitAdAppsActivity) host;
                // The main screen is started before this one finishes, so leaving the exit screen
                // lands on the main screen.
                safedk_Context_startActivity(a, new Intent(a, MainActivity.class));
                a.finish();
                break;
            }
            case 2: {
                FeatherActivity a = (FeatherActivity) host;
                // A press while the submenu is open only returns to the main menu and restores the
                // title, flag and done button. A press with no submenu open is passed on to
                // onBackPressed.
                if (a.subMenuOpen) {
                    a.mainMenu.setVisibility(View.VISIBLE);
                    a.subMenu.setVisibility(View.GONE);
                    a.titleText.setText("Image Enhancement");
                    a.subMenuOpen = false;
                    a.doneButton.setVisibility(View.VISIBLE);
                } else {
                    a.onBackPressed();
                }
                break;
            }
            default: {
                ScrapbookActivity a = (ScrapbookActivity) host;
                a.selectOption(null);
                a.closePanel();
                break;
            }
        }
    }

    /**
     * Logs the call with Logger.d, then starts the intent. A null intent is logged but never
     * started.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
