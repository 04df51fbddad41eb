package photo.editor.ghostinphoto.MagicEraser;
import static android.graphics.Color.alpha;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.SeekBar;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.*;
import photo.editor.ghostinphoto.activities.ProPhotoEditing;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
@RunWith(RobolectricTestRunner.class)
public class EraserActivityTest {
    @Before
    public void photo() {
        AppState.bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        AppState.bitmap.eraseColor(Color.RED);
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }
    @After
    public void reset() {
        ShadowPausedAsyncTask.overrideExecutor(null);
    }
    static int click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((EraserActivity) a).eraserView.currentIndex;
    }
    static void swipe(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 0, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, 2, v.getWidth(), v.getHeight() / 2f, 0));
    }
    @Test
    public void swipeErasesUndoRedoStayInBoundsAndDoneOpensFeather() {
        EraserActivity a = Robolectric.buildActivity(EraserActivity.class).setup().get();
        EraserView v = a.eraserView;
        swipe(v);
        assertEquals(0, alpha(v.erased.getPixel(30, 30)));
        assertEquals(255, alpha(v.erased.getPixel(30, 3)));
        assertEquals(-1, click(a, R.id.undo));
        assertEquals(255, alpha(v.erased.getPixel(30, 30)));
        assertEquals(-1, click(a, R.id.undo));
        assertEquals(0, click(a, R.id.redo));
        assertEquals("REDO", ShadowToast.getTextOfLatestToast());
        assertEquals(0, alpha(v.erased.getPixel(30, 30)));
        assertEquals(0, click(a, R.id.redo));
        click(a, R.id.undo);
        swipe(v);
        assertEquals(1, v.paths.size());
        click(a, R.id.done);
        assertSame(v.erased, AppState.bitmap);
        assertEquals(FeatherActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.back);
        assertTrue(a.isFinishing());
    }
    @Test
    public void featherSubMenuSoftensEdgesAndBackReturnsFirst() {
        FeatherActivity f = Robolectric.buildActivity(FeatherActivity.class).setup().get();
        f.mainMenu.performClick();
        assertEquals(View.GONE, f.doneButton.getVisibility());
        assertEquals("Feather", f.titleText.getText().toString());
        ((SeekBar) f.subMenu).setProgress(8);
        assertTrue(alpha(f.shown.getPixel(0, 30)) < 200);
        assertTrue(alpha(f.shown.getPixel(30, 30)) > 250);
        f.findViewById(R.id.back).performClick();
        assertEquals("Image Enhancement", f.titleText.getText().toString());
        assertEquals(View.VISIBLE, f.doneButton.getVisibility());
        assertFalse(f.isFinishing());
        f.doneButton.performClick();
        assertSame(f.shown, AppState.bitmap);
        assertEquals(ProPhotoEditing.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        f.findViewById(R.id.back).performClick();
        assertTrue(f.isFinishing());
    }
}
