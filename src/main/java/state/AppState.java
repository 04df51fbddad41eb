package state;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * State handed between screens: the main screen's choice and the picked photo.
 */
public final class AppState {
    public static int pendingAction;
    public static int featureCode;
    public static Bitmap bitmap;
    public static Uri imageUri;
    public static boolean imageSelected;
}
