/*
 * Shows a saved image whose path arrives in the EXTRA_PATH extra and passes that path on to the
 * next screen. The rate button stays hidden once the "rated" preference is set. The static helpers
 * write a bitmap as a PNG into the app's external pictures folder and wrap such a file in a share
 * Intent through MediaStore. BoardTask chains them: draw a view, save it, then share or reopen
 * this screen.
 */
package photo.editor.ghostinphoto.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.handlers.ViewRouteListener;
import base.ActivityHost;
import callbacks.HideProgressRunnable;
import common.MenuActionListener;
import common.ToolbarActionListener;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class SaveActivity extends ActivityHost {
    // Intent extra that carries a saved image's path to this screen and on from it.
    public static final String EXTRA_PATH = "imagePath";
    public View progressView;
    public View rateView;
    public RateTracker rateTracker = new RateTracker();
    public String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        // The same path is reused by openActivity, so every screen opened from here gets the file
        // shown here.
        path = getIntent().getStringExtra(EXTRA_PATH);
        ((ImageView) findViewById(R.id.savedImage)).setImageBitmap(BitmapFactory.decodeFile(path));
        progressView = findViewById(R.id.saveProgress);
        // A Handler built without a looper uses the calling thread's, which here is the main
        // thread, so the runnable runs on the UI thread after 500 ms.
        new Handler().postDelayed(new HideProgressRunnable(this), 500L);
        rateView = findViewById(R.id.rateButton);
        // getPreferences(0) is this activity's private preference file, the same one
        // RateTracker.markRated writes, so a mark made there hides the button on the next start.
        if (getPreferences(0).getBoolean("rated", false)) rateView.setVisibility(View.GONE);
        rateView.setOnClickListener(new ViewRouteListener(this, 5));
        findViewById(R.id.viewButton).setOnClickListener(new ToolbarActionListener(this, 7));
        findViewById(R.id.homeButton).setOnClickListener(new MenuActionListener(this, 7));
    }

    public void openActivity(Class target) {
        startActivity(new Intent(this, target).putExtra(EXTRA_PATH, path));
    }

    // Kept in preferences, so it holds across starts.
    public final class RateTracker {
        /**
         * An inner class, so it writes through the enclosing SaveActivity's own preferences; apply
         * saves in the background without blocking.
         */
        public void markRated() {
            getPreferences(0).edit().putBoolean("rated", true).apply();
        }
    }

    /**
     * Writes the bitmap as a PNG into the app's pictures folder; every save task goes through here.
     */
    public static File save(Context context, Bitmap bitmap) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored, since an existing folder also returns false.
        dir.mkdirs();
        // The name comes from the clock, so two saves in the same millisecond get one name and the
        // later replaces the earlier.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; try-with-resources closes
            // the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // Shared through MediaStore, which stores it as a JPEG, since other apps can't open a file Uri here.
    public static Intent shareIntent(Context context, File file) throws IOException {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getPath(), file.getName(), null);
        // insertImage returns null when the insert fails; turning that into an IOException gives
        // callers one failure path.
        if (uri == null) throw new IOException("Not shared: " + file);
        return new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
    }

    // Shot on the UI thread (views draw there), saved off it, then shared or shown; every board save is one.
    public static class BoardTask extends AsyncTask<String, Void, Intent> {
        final View view;
        final boolean share;
        public Bitmap shot;

        public BoardTask(View view, boolean share) { this.view = view; this.share = share; }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background step; the view must already be laid out,
            // since createBitmap throws for a zero width or height.
            view.draw(new Canvas(shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        }

        @Override
        protected Intent doInBackground(String... args) {
            Context c = view.getContext();
            try {
                File f = save(c, shot);
                return share ? shareIntent(c, f)
                        : new Intent(c, SaveActivity.class).putExtra(EXTRA_PATH, f.getPath());
            } catch (Exception e) {
                // Any failure, in saving or in sharing, ends as null, and onPostExecute then
                // starts nothing.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Intent next) { if (next != null) view.getContext().startActivity(next); }
    }
}
