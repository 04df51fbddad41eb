/*
 * Runs one of three deferred UI steps chosen by kind: kind 0 calls the collage activity's
 * runDeferred, kind 1 hides the face screen's overlay, and any other kind shows the splash
 * screen's action view.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.activities.FaceActivity;
import photo.editor.ghostinphoto.activities.SplashActivity2;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    /**
     * Must be the activity type that kind selects; a mismatch throws ClassCastException in run.
     */
    public final AppCompatActivity activity;

    public DeferredActionRunnable(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void run(){
        switch (kind) {
            case 0:
                CollageMakerActivity.runDeferred((CollageMakerActivity) activity);
                return;
            case 1:
                ((FaceActivity) activity).overlayView.setVisibility(View.GONE);
                return;
            default:
                ((SplashActivity2) activity).binding.actionView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
