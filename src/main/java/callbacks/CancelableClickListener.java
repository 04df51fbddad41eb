/*
 * Dialog button listener that marks the captured AlertDialog.Builder as cancelable when clicked.
 * Only dialogs created from that builder afterwards pick up the change.
 */
package callbacks;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class CancelableClickListener implements DialogInterface.OnClickListener {

    public final AlertDialog.Builder builder;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.builder.setCancelable(true);
    }

    public CancelableClickListener(AlertDialog.Builder builder) {
        this.builder = builder;
    }
}
