/*
 * Shared click handler that holds its target as Object, because one index takes a Dialog rather
 * than an activity. It can go back on the blender screen, open the square-pic blur tab, or explain
 * purchase restoring in an alert. It can also schedule feature 2 on the main screen, dismiss the
 * dialog, or open the buy screen from settings. The target must match the index, or the cast
 * fails.
 */
package common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.safedk.android.utils.Logger;

import photo.editor.ghostinphoto.Blender.BlenderActivity;
import photo.editor.ghostinphoto.SquareShapeImageEditing.SqurepicActivity;
import photo.editor.ghostinphoto.activities.BuyActivity;
import photo.editor.ghostinphoto.activities.MainActivity;
import photo.editor.ghostinphoto.activities.Settings;

import callbacks.CancelableClickListener;
import state.AppState;

public final class RestoreActionListener implements View.OnClickListener
{
    public final int index;
    public final Object target;

    public RestoreActionListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                BlenderActivity activity = (BlenderActivity) target;
                activity.onBackPressed();
                break;
            }
            case 1: {
                SqurepicActivity activity = (SqurepicActivity) target;
                activity.selectTab(activity.blurTab);
                break;
            }
            case 2: {
                BuyActivity activity = (BuyActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Restore Purchase");
                builder.setMessage("Please Add That Gmail Id To PlayStore Which You Had Been Using While Purchasing This App.");
                // The Okay button's listener is built around the builder, not around the dialog
                // that show() creates.
                builder.setPositiveButton("Okay", new CancelableClickListener(builder));
                builder.show();
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) target;
                AppState.featureCode = 2;
                // Feature code 2 is set at once, while SecondOptionRunnable runs 300 ms later on
                // the current thread's looper.
                new Handler().postDelayed(new MainActivity.SecondOptionRunnable(activity), 300L);
                break;
            }
            case 4: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
            default: {
                Settings activity = (Settings) target;
                safedk_Context_startActivity(activity, new Intent(activity, BuyActivity.class));
                break;
            }
        }
    }

    /**
     * Logs the call through Logger.d and starts the intent unless it is null, the same as the
     * helper in HideBarListener.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
