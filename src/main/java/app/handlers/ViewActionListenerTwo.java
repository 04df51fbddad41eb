/*
 * Click handler for six actions chosen by kind. Kind 0 draws two new values into the collage
 * activity's valuePair and refreshes the collage. Kind 1 acts on the resource screen's current
 * download, and kind 2 calls the scrapbook's select with null. Kinds 3 and 4 run the back action
 * of the square editor and of the saved status screen, and any other kind schedules a delayed open
 * from the main screen. The host passed in must be the activity type that kind selects.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.ResourceApiData.ResourceDownload;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.SquareShapeImageEditing.SqurepicActivity;
import photo.editor.ghostinphoto.WpStatusSaver.SavedStatusActivity;
import photo.editor.ghostinphoto.activities.MainActivity;

import state.AppState;
import base.ActivityHost;

public final class ViewActionListenerTwo implements View.OnClickListener {
    public final int kind;
    public final ActivityHost target;

    public ViewActionListenerTwo(ActivityHost host, int i) {
        this.kind = i;
        this.target = host;
    }

    @Override
    public final void onClick(View view){
        switch (kind) {
            case 0:
                CollageMakerActivity activity = (CollageMakerActivity) target;
                // Both slots are filled before refreshCollage, so the refresh sees a complete
                // pair; nextValue is called once for each slot.
                activity.valuePair[0] = activity.nextValue();
                activity.valuePair[1] = activity.nextValue();
                activity.refreshCollage();
                return;
            case 1:
                ResourceDownload resourceDownload = (ResourceDownload) target;
                // A failed cancel is logged and reported with a toast, so the user knows it failed.
                try {
                    com.bumptech.glide.manager.h_2.a(resourceDownload.currentDownload);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(resourceDownload, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                ScrapbookActivity activity2 = (ScrapbookActivity) target;
                activity2.select(null);
                return;
            case 3:
                SqurepicActivity activity3 = (SqurepicActivity) target;
                activity3.onBackPressed();
                return;
            case 4:
                SavedStatusActivity savedStatusActivity = (SavedStatusActivity) target;
                savedStatusActivity.onBackPressed();
                return;
            default:
                MainActivity activity4 = (MainActivity) target;
                // Code 7 is stored in the shared AppState before OpenAfterDelay is posted to run
                // 500 ms later on the calling thread's looper.
                AppState.pendingAction = 7;
                new Handler().postDelayed(new MainActivity.OpenAfterDelay(activity4), 500L);
                return;
        }
    }
}
