package photo.editor.ghostinphoto.SquareShapeImageEditing;

import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import adapters.ColorAdapter;
import adapters.SwatchAdapter;
import base.ActivityHost;

public final class SqurepicActivity extends ActivityHost {
    public static int state;
    public View currentSelection;
    public View blurTab;
    public View colorTab;
    public View gradientTab;
    public ImageView backgroundImage;
    public int[] gradientColors = new int[2];
    public int gradientDirection = 1;
    public GradientDrawable gradientDrawable;
    public SwatchAdapter swatchAdapter;
    public ColorAdapter colorAdapter;

    public void select(View view) {
    }

    public void selectTab(View tab) {
    }

    public int randomColor() {
        return 0;
    }

    public final class ProcessTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }
}
