/*
 * Shows, as its whole content, the image file whose path arrives under SaveActivity.EXTRA_PATH,
 * decoded at full size into a plain ImageView.
 */
package photo.editor.ghostinphoto.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import base.ActivityHost;

public final class ImageviewActivity extends ActivityHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(SaveActivity.EXTRA_PATH)));
        setContentView(image);
    }
}
