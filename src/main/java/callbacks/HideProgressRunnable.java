package callbacks;

import android.view.View;

import photo.editor.ghostinphoto.activities.SaveActivity;

public final class HideProgressRunnable implements Runnable {

    public final SaveActivity activity;

    public HideProgressRunnable(SaveActivity saveActivity) {
        this.activity = saveActivity;
    }

    @Override
    public final void run() {
        // GONE hides the progress view and frees its layout space.
        this.activity.progressView.setVisibility(View.GONE);
    }
}
