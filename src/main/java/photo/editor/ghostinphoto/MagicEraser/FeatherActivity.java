package photo.editor.ghostinphoto.MagicEraser;

import android.view.View;
import android.widget.TextView;

import base.ActivityHost;

public final class FeatherActivity extends ActivityHost {
    public boolean subMenuOpen;
    public View mainMenu;
    public View subMenu;
    public View doneButton;
    public TextView titleText;
}
