/*
 * Click handler shared by four screens, selected by kind. Kind 0 returns the collage screen from
 * its sub-menu to the main menu and clears the collage selection. Kind 1 triggers the scrapbook
 * back action, kind 2 calls the square editor's select with null, and any other kind schedules a
 * delayed launch from the main screen.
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

public final class ViewActionListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast in onClick to the activity matching kind; a wrong pairing throws ClassCastException.
     */
    public final ActivityHost target;

    public ViewActionListener(ActivityHost host, int i) {
        this.kind = i;
        this.target = host;
    }

    @Override
    public final void onClick(View view){
        switch (kind) {
            case 0:
                CollageMakerActivity activity = (CollageMakerActivity) target;
                // The sub-menu is swapped back for the main menu.
                activity.subMenu.setVisibility(View.GONE);
                activity.mainMenu.setVisibility(View.VISIBLE);
                activity.collageView.clearSelection();
                return;
            case 1:
                ScrapbookActivity activity2 = (ScrapbookActivity) target;
                activity2.onBackPressed();
                return;
            case 2:
                SqurepicActivity activity3 = (SqurepicActivity) target;
                activity3.select(null);
                return;
            default:
                MainActivity activity4 = (MainActivity) target;
                // The shared pending action code is set before the runnable is posted, so it is
                // already in place when the runnable runs 500 ms later.
                AppState.pendingAction = 8;
                // Handler with no argument binds to the calling thread's looper, here the UI
                // thread handling the click.
                new Handler().postDelayed(new MainActivity.LaunchAfterDelay(activity4), 500L);
                return;
        }
    }
}
