package photo.editor.ghostinphoto.ResourceApiData;
import android.os.Bundle;
import android.widget.*;
import com.bumptech.glide.manager.h_2;
import java.io.File;
import app.handlers.ViewActionListenerTwo;
import base.ActivityHost;
import loader.LoadCallback;
import photo.editor.ghostinphoto.activities.ProPhotoEditing;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class ResourceDownload extends ActivityHost implements LoadCallback {
    public static int state;
    public int currentDownload;
    String[] names;
    int index;
    TextView status;
    ProgressBar bar;
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_resource_download);
        status = findViewById(R.id.status);
        bar = findViewById(R.id.progress);
        bar.setMax((names = getResources().getStringArray(R.array.effects)).length);
        findViewById(R.id.cancel).setOnClickListener(new ViewActionListenerTwo(this, 1));
        onSuccess();
    }
    // Starts the next missing effect; one download at a time.
    public void onSuccess() {
        File dir = ProPhotoEditing.effectsDir(this);
        for (; index < names.length; bar.setProgress(++index)) {
            String f = names[index] + ".png";
            if (!new File(dir, f).exists()) {
                status.setText("Downloading " + f);
                currentDownload = h_2.b(ProPhotoEditing.baseUrl + f, dir, f, this);
                return;
            }
        }
        status.setText("Done");
    }
    // A failed or cancelled download stops the rest.
    public void onFailure() {
        status.setText("Stopped");
    }
}
