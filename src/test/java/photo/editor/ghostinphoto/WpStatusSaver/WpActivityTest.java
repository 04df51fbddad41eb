/*
 * Points WpActivity's static statusDir at the app files directory, which holds one jpg and one
 * mp4. The test then checks that only the image is listed and that tapping it copies it into
 * SavedStatus. It also checks that the saved screen lists that copy, that both back buttons finish
 * their screens, and that a missing directory gives an empty grid.
 */
package photo.editor.ghostinphoto.WpStatusSaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

@RunWith(RobolectricTestRunner.class)
public class WpActivityTest {
    /**
     * Both activities use the same grid id, so one helper serves each.
     */
    GridView grid(Activity a) {
        return a.findViewById(R.id.statusGrid);
    }

    @Test
    public void savesStatusListsSavedAndGoesBack() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        new File(dir, "a.jpg").createNewFile();
        new File(dir, "b.mp4").createNewFile();
        WpActivity.statusDir = dir;
        WpActivity a = Robolectric.buildActivity(WpActivity.class).setup().get();
        // A count of 1 shows the mp4 is left out.
        assertEquals(1, grid(a).getCount());
        grid(a).performItemClick(null, 0, 0);
        assertTrue(new File(a.getExternalFilesDir("SavedStatus"), "a.jpg").isFile());
        a.findViewById(R.id.savedButton).performClick();
        var next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(0, next.requestCode);
        // The saved screen is built from the very intent WpActivity started for a result, with
        // request code 0.
        SavedStatusActivity s = Robolectric.buildActivity(SavedStatusActivity.class, next.intent).setup().get();
        assertEquals(1, grid(s).getCount());
        s.findViewById(R.id.backButton).performClick();
        assertTrue(s.isFinishing());
        a.findViewById(R.id.backButton).performClick();
        assertTrue(a.isFinishing());
        // A directory that does not exist yields an empty grid rather than a crash.
        WpActivity.statusDir = new File(dir, "missing");
        assertEquals(0, grid(Robolectric.buildActivity(WpActivity.class).setup().get()).getCount());
    }
}
