/*
 * Downloads, one at a time, each effect image named in the effects array that is not yet in the
 * effects folder. onSuccess resumes from index and skips files already present while advancing the
 * progress bar. It then starts one download with this activity as the callback and returns. The
 * next success call continues the loop, and the activity finishes once every name has been
 * handled.
 */
package photo.editor.ghostinphoto.ResourceApiData;
import android.os.Bundle;
import android.widget.ProgressBar;
import com.bumptech.glide.manager.h_2;
import java.io.File;
import app.handlers.ViewActionListenerTwo;
import base.ActivityHost;
import loader.LoadCallback;
import photo.editor.ghostinphoto.activities.ProPhotoEditing;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class ResourceDownload extends ActivityHost implements LoadCallback {
    public int currentDownload;
    String[] names;
    int index;
    ProgressBar bar;
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_resource_download);
        bar = findViewById(R.id.progress);
        bar.setMax((names = getResources().getStringArray(R.array.effects)).length);
        findViewById(R.id.cancel).setOnClickListener(new ViewActionListenerTwo(this, 1));
        // The first call starts the chain, and it finishes at once if every file exists.
        onSuccess();
    }
    public void onSuccess() {
        File dir = ProPhotoEditing.effectsDir(this);
        for (; index < names.length; bar.setProgress(++index)) {
            String f = names[index] + ".png";
            if (!new File(dir, f).exists()) {
                currentDownload = h_2.b(ProPhotoEditing.baseUrl + f, dir, f, this);
                return;
            }
        }
        finish();
    }
    // A failed or cancelled download stops the rest.
    public void onFailure() {
        finish();
    }
}
