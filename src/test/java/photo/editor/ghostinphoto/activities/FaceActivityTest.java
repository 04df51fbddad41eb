package photo.editor.ghostinphoto.activities;
import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import photo.editor.ghostinphoto.imageblur.BlurActivity;
import state.AppState;
@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {
    @Test
    public void blurHintHidesOnTapFaceHintAfterDelayAndBackAsks() {
        AppState.bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        BlurActivity b = Robolectric.buildActivity(BlurActivity.class).setup().get();
        b.overlayView.performClick();
        assertEquals(View.GONE, b.overlayView.getVisibility());
        FaceActivity f = Robolectric.buildActivity(FaceActivity.class).setup().get();
        assertEquals(View.VISIBLE, f.overlayView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, f.overlayView.getVisibility());
        f.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing() || f.isFinishing());
        f.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f.isFinishing());
    }
}
