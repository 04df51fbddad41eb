/*
 * Dialog button handler whose effect depends on kind: kind 0 closes the dialog and then runs the
 * collage activity's confirmAction with null, and any other kind finishes the face activity. The
 * index of the pressed button is not used.
 */
package app.handlers;

import android.content.DialogInterface;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.activities.FaceActivity;

import base.ActivityHost;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Cast in onClick to the activity that kind selects, so the two must be paired.
     */
    public final ActivityHost target;

    public DialogActionListener(ActivityHost host, int i) {
        this.kind = i;
        this.target = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i){
        switch (kind) {
            case 0:
                CollageMakerActivity activity = (CollageMakerActivity) target;
                dialogInterface.dismiss();
                activity.confirmAction(null);
                return;
            default:
                FaceActivity activity2 = (FaceActivity) target;
                activity2.finish();
                return;
        }
    }
}
