/*
 * Dialog button handler for the blender screen: it closes the dialog first, then calls the
 * activity's openActivity with a null argument.
 */
package common;

import android.content.DialogInterface;

import photo.editor.ghostinphoto.Blender.BlenderActivity;

public final class BlenderDismissListener implements DialogInterface.OnClickListener {
    public final BlenderActivity activity;

    public BlenderDismissListener(BlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.openActivity(null);
    }
}
