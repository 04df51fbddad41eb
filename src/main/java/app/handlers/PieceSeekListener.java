/*
 * Seek bar listener whose target depends on the activity's current seekMode. Mode 1 sends progress
 * to the collage view as line size, mode 2 as piece radian, and any other mode ignores the change.
 * Touch start and stop do nothing.
 */
package app.handlers;

import android.widget.SeekBar;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;

public final class PieceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageMakerActivity activity;

    public PieceSeekListener(CollageMakerActivity collageMakerActivity) {
        this.activity = collageMakerActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z){
        // The mode is read on each change, so switching seekMode redirects the same bar without a
        // new listener.
        int mode = this.activity.seekMode;
        if (mode != 1) {
            if (mode == 2) {
                this.activity.collageView.setPieceRadian(i);
                return;
            }
            return;
        }
        this.activity.collageView.setLineSize(i);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar){
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar){
    }
}
