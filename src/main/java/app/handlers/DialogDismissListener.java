package app.handlers;

import android.content.DialogInterface;

import java.util.ArrayList;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.activities.FaceActivity;

/**
 * Every kind just dismisses the dialog, so kind has no effect on behaviour.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i){
        switch (kind) {
            case 0:
                ArrayList arrayList = CollageMakerActivity.imagePaths;
                dialogInterface.dismiss();
                return;
            default:
                boolean active = FaceActivity.active;
                dialogInterface.dismiss();
                return;
        }
    }
}
