/*
 * Forwards every progress change of a seek bar to the collage view as piece padding, whether the
 * change came from the user or from code. Touch start and stop do nothing.
 */
package app.handlers;

import android.widget.SeekBar;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;

public final class PiecePaddingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageMakerActivity activity;

    public PiecePaddingSeekListener(CollageMakerActivity collageMakerActivity) {
        this.activity = collageMakerActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z){
        this.activity.collageView.setPiecePadding(i);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar){
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar){
    }
}
