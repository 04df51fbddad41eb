/*
 * Inflates the splash layout through its binding and posts DeferredActionRunnable with kind 2
 * after 2000 ms. A click on the action view opens a dialog built from dialog_start whose continue
 * and close views get their own listeners. proceed opens MainActivity and finishes this screen, so
 * going back from the main screen does not return here.
 */
package photo.editor.ghostinphoto.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.handlers.DeferredActionRunnable;
import base.ActivityHost;
import callbacks.DismissDialogClickListener;
import common.RestoreActionListener;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.databinding.ActivitySplash2Binding;

public final class SplashActivity2 extends ActivityHost {
    public ActivitySplash2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplash2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The start button shows only once the splash has been seen for a moment.
        new Handler().postDelayed(new DeferredActionRunnable(this, 2), 2000L);
        binding.actionView.setOnClickListener(v -> {
            // A new Dialog is built on each click, so repeated clicks stack separate dialogs.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_start);
            dialog.findViewById(R.id.continueView).setOnClickListener(new DismissDialogClickListener(this, dialog));
            dialog.findViewById(R.id.closeView).setOnClickListener(new RestoreActionListener(dialog, 4));
            dialog.show();
        });
    }

    public void proceed() {
        startActivity(new Intent(this, MainActivity.class));
        // Removes the splash from the back stack.
        finish();
    }
}
