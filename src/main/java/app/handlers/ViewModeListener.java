/*
 * Click handler for four actions chosen by kind. Kind 0 advances the collage style and refreshes
 * the collage, and kinds 1 and 2 start the processing task of the scrapbook and of the square
 * editor. Any other kind schedules a delayed start from the main screen.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.SquareShapeImageEditing.SqurepicActivity;
import photo.editor.ghostinphoto.activities.MainActivity;

import state.AppState;
import base.ActivityHost;

public final class ViewModeListener implements View.OnClickListener {
    public final int kind;
    public final ActivityHost target;

    public ViewModeListener(ActivityHost host, int i) {
        this.kind = i;
        this.target = host;
    }

    @Override
    public final void onClick(View view){
        switch (kind) {
            case 0:
                CollageMakerActivity activity = (CollageMakerActivity) target;
                // The style cycles from 1 to 8 and wraps, so 3 becomes 4 and 8 becomes 1. A value
                // outside 1 to 8 matches no branch and is left as it is.
                int i = activity.styleIndex;
                if (i == 1) {
                    activity.styleIndex = 2;
                } else if (i == 2) {
                    activity.styleIndex = 3;
                } else if (i == 3) {
                    activity.styleIndex = 4;
                } else if (i == 4) {
                    activity.styleIndex = 5;
                } else if (i == 5) {
                    activity.styleIndex = 6;
                } else if (i == 6) {
                    activity.styleIndex = 7;
                } else if (i == 7) {
                    activity.styleIndex = 8;
                } else if (i == 8) {
                    activity.styleIndex = 1;
                }
                // The refresh runs even when the style did not change.
                activity.refreshCollage();
                return;
            case 1:
                ScrapbookActivity activity2 = (ScrapbookActivity) target;
                // prepare is called before the task starts; the square editor path in kind 2
                // starts its task without it.
                activity2.prepare();
                // The task is started with an empty String array as its arguments.
                activity2.new ProcessTask().execute(new String[0]);
                return;
            case 2:
                SqurepicActivity activity3 = (SqurepicActivity) target;
                activity3.new ProcessTask().execute(new String[0]);
                return;
            default:
                MainActivity activity4 = (MainActivity) target;
                // Code 1 goes into the shared AppState first, and StartAfterDelay runs 500 ms
                // later on the calling thread's looper.
                AppState.pendingAction = 1;
                new Handler().postDelayed(new MainActivity.StartAfterDelay(activity4), 500L);
                return;
        }
    }
}
