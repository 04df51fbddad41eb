/*
 * Shows the photo held in AppState next to a list of effects. Picking an item turns it into a PNG
 * name in the app's effects folder and builds an EffectLoadTask. That task runs at once when the
 * file is already there; otherwise it goes with the remote URL to h_2.b. applyEffect puts
 * effectBitmap into the effect view. save flattens effectBitmap and the photo into one bitmap,
 * writes it through SaveActivity.save and opens SaveActivity on the written path.
 */
package photo.editor.ghostinphoto.activities;
import android.content.*;
import android.graphics.*;
import android.os.Bundle;
import android.widget.*;
import com.bumptech.glide.manager.h_2;
import java.io.*;
import base.ActivityHost;
import callbacks.EffectLoadTask;
import photo.editor.ghostinphoto.ResourceApiData.ResourceDownload;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class ProPhotoEditing extends ActivityHost {
    // Tests point it at their own server.
    public static String baseUrl;
    public Bitmap effectBitmap;
    public static File effectsDir(Context c) {
        return new File(c.getFilesDir(), "effects");
    }
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_pro);
        // Set only while still null, so a value assigned before the screen starts is kept. baseUrl
        // and the file name are later joined with no separator, so baseUrl must end where a file
        // name can follow directly.
        if (baseUrl == null) baseUrl = getString(R.string.effects_url);
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(AppState.bitmap);
        findViewById(R.id.more).setOnClickListener(v -> startActivity(new Intent(this, ResourceDownload.class)));
        findViewById(R.id.save).setOnClickListener(v -> save());
        ((ListView) findViewById(R.id.effects)).setOnItemClickListener((l, v, i, id) -> {
            File dir = effectsDir(this);
            // The list item's toString plus ".png" is both the local file name and the last part
            // of the remote URL.
            String file = l.getItemAtPosition(i) + ".png";
            EffectLoadTask t = new EffectLoadTask(this, dir, file);
            if (new File(dir, file).exists()) t.onSuccess(); else h_2.b(baseUrl + file, dir, file, t);
        });
    }
    public void applyEffect() {
        ImageView v = findViewById(R.id.effect);
        v.setImageBitmap(effectBitmap);
        // 0 is View.VISIBLE; the view shows whatever effectBitmap holds, including null.
        v.setVisibility(0);
    }
    void save() {
        // AppState.bitmap must be set before saving, since its width and height size the output.
        Bitmap p = AppState.bitmap, out = Bitmap.createBitmap(p.getWidth(), p.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        // The effect is drawn first, stretched over the photo's full bounds (a 400x400 effect on
        // an 800x600 photo is scaled to 800x600), and the photo is then drawn over it at the
        // origin. With no effect, only the photo is copied.
        if (effectBitmap != null) c.drawBitmap(effectBitmap, null, new Rect(0, 0, p.getWidth(), p.getHeight()), null);
        c.drawBitmap(p, 0, 0, null);
        try {
            startActivity(new Intent(this, SaveActivity.class).putExtra(SaveActivity.EXTRA_PATH, SaveActivity.save(this, out).getPath()));
        } catch (IOException e) {
            // 0 is Toast.LENGTH_SHORT; on failure the user stays on this screen.
            Toast.makeText(this, "Save failed", 0).show();
        }
    }
}
