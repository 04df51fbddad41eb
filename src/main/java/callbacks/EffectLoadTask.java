/*
 * Callback for loading an effect. On success it decodes the file named fileName inside the given
 * directory, stores the bitmap on the editor and applies the effect. On failure it shows a short
 * error toast.
 */
package callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.File;

import loader.LoadCallback;
import photo.editor.ghostinphoto.activities.ProPhotoEditing;

public final class EffectLoadTask implements LoadCallback {

    public final ProPhotoEditing editor;
    public final File file;
    public final String fileName;

    @Override // loader.LoadCallback
    public final void onSuccess() {
        File file = new File(this.file, this.fileName);
        // decodeFile returns null when the file cannot be decoded. That null is still stored on
        // the editor before applyEffect runs.
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getPath(), new BitmapFactory.Options());
        this.editor.effectBitmap = decodeFile;
        this.editor.applyEffect();
    }

    public EffectLoadTask(ProPhotoEditing proPhotoEditing, File file, String name) {
        this.editor = proPhotoEditing;
        this.file = file;
        this.fileName = name;
    }

    @Override // loader.LoadCallback
    public final void onFailure() {
        Toast.makeText(this.editor, "Error On Effect Loading!!", Toast.LENGTH_SHORT).show();
    }
}
