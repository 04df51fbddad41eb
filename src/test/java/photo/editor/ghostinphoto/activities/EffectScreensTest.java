/*
 * Covers the eraser, feather, effect, download, blur and face screens. They share a red 60x60
 * AppState bitmap and a local HTTP server that serves files from the stubs folder under
 * ProPhotoEditing.baseUrl. Each request briefly takes the gate semaphore, so a test that holds the
 * permit stalls every reply until it releases it. await() polls a condition, sleeping 50 ms and
 * draining the main looper between tries, so network threads and looper callbacks can interleave.
 */
package photo.editor.ghostinphoto.activities;
import static android.graphics.Color.alpha;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.graphics.*;
import android.view.MotionEvent;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.*;
import photo.editor.ghostinphoto.MagicEraser.*;
import photo.editor.ghostinphoto.ResourceApiData.ResourceDownload;
import photo.editor.ghostinphoto.imageblur.BlurActivity;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
@RunWith(RobolectricTestRunner.class)
public class EffectScreensTest {
    HttpServer server;
    Semaphore gate = new Semaphore(1);
    // The gate holds replies back.
    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when baseUrl is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", h -> {
            // Acquire and then release at once, so replies pass freely unless a test is holding
            // the permit.
            gate.acquireUninterruptibly();
            gate.release();
            // A length of 0 makes the body chunked, so a file of any size can follow.
            h.sendResponseHeaders(200, 0);
            // The request path is resolved against the local stubs directory.
            Files.copy(Paths.get("stubs" + h.getRequestURI().getPath()), h.getResponseBody());
            h.close();
        });
        server.start();
        ProPhotoEditing.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/effects/";
        AppState.bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        AppState.bitmap.eraseColor(Color.RED);
    }
    @After
    public void stop() {
        server.stop(0);
    }
    static void await(Callable<Boolean> done) throws Exception {
        // Gives up after 99 tries, about five seconds, without failing; the next assertion reports
        // the failure.
        for (int i = 0; i < 99 && !done.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
    static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }
    static String click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Yields "null" when nothing was started, so callers can test for a class name with
        // contains.
        return "" + shadowOf(a).getNextStartedActivity();
    }
    // Across the middle of the fitted photo.
    static int swipe(EraserView v) {
        // Action 0 is ACTION_DOWN at the left edge and 2 is ACTION_MOVE to the right edge, both at
        // mid-height. The return value is the alpha of the erased bitmap's centre pixel.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 0, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, 2, v.getWidth(), v.getHeight() / 2f, 0));
        return alpha(v.erased.getPixel(30, 30));
    }
    @Test
    public void eraseUndoRedoInBoundsDone() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        EraserActivity a = start(EraserActivity.class);
        EraserView v = a.eraserView;
        assertEquals(0, swipe(v));
        // A second undo at index -1 and a second redo at 0 leave the index unchanged; the latest
        // toast afterwards reads REDO.
        click(a, R.id.undo);
        click(a, R.id.undo);
        assertEquals(-1, v.currentIndex);
        click(a, R.id.redo);
        click(a, R.id.redo);
        assertEquals(0, v.currentIndex);
        assertEquals("REDO", ShadowToast.getTextOfLatestToast());
        click(a, R.id.undo);
        assertEquals(255, alpha(v.erased.getPixel(30, 30)));
        assertTrue(click(a, R.id.done).contains("FeatherActivity"));
        // Done hands the erased bitmap itself to AppState before opening the feather screen.
        assertSame(v.erased, AppState.bitmap);
        click(a, R.id.back);
        assertTrue(a.isFinishing());
    }
    @Test
    public void featherSubMenuSoftensEdges() {
        FeatherActivity f = start(FeatherActivity.class);
        f.mainMenu.performClick();
        // The feather menu hides Done and retitles the screen; Back then restores the main title
        // instead of leaving.
        assertFalse(f.doneButton.isShown());
        assertEquals("Feather", "" + f.titleText.getText());
        ((SeekBar) f.subMenu).setProgress(8);
        click(f, R.id.back);
        assertEquals("Image Enhancement", "" + f.titleText.getText());
        assertTrue(click(f, R.id.done).contains("ProPhotoEditing"));
        // With progress 8, the left-edge pixel of the red bitmap falls below alpha 200 once Done
        // applies the feather.
        assertTrue(alpha(AppState.bitmap.getPixel(0, 30)) < 200);
        click(f, R.id.back);
        assertTrue(f.isFinishing());
    }
    @Test
    public void effectDownloadFailDecodeSave() throws Exception {
        AppState.bitmap.eraseColor(0);
        ProPhotoEditing a = start(ProPhotoEditing.class);
        ListView list = a.findViewById(R.id.effects);
        list.performItemClick(null, 0, 0);
        await(() -> a.effectBitmap != null);
        assertTrue(a.findViewById(R.id.effect).isShown());
        // With the server stopped, loading the second item fails and shows the loading-error
        // toast.
        server.stop(0);
        list.performItemClick(null, 1, 0);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Error On Effect Loading!!", ShadowToast.getTextOfLatestToast());
        // Item 0 is picked again with the server down and saved without waiting, yet the saved
        // file still has the expected colour at 0,0.
        a.effectBitmap = null;
        list.performItemClick(null, 0, 0);
        a.findViewById(R.id.save).performClick();
        String path = shadowOf(a).getNextStartedActivity().getStringExtra(SaveActivity.EXTRA_PATH);
        assertEquals(Color.rgb(20, 24, 60), BitmapFactory.decodeFile(path).getPixel(0, 0));
        assertTrue(click(a, R.id.more).contains("ResourceDownload"));
    }
    @Test
    public void downloadAllCancelNoSuccess() throws Exception {
        // The first run completes and finishes the screen; fog.png is then deleted so the second
        // run has a file to fetch.
        ResourceDownload r = start(ResourceDownload.class);
        await(r::isFinishing);
        File fog = new File(ProPhotoEditing.effectsDir(r), "fog.png");
        assertTrue(fog.delete());
        // Holding the gate stalls every reply, so Cancel lands while the download is still
        // pending. After release the screen finishes without fog.png and the bar stops at 2.
        gate.acquire();
        ResourceDownload c = start(ResourceDownload.class);
        c.findViewById(R.id.cancel).performClick();
        gate.release();
        await(c::isFinishing);
        assertFalse(fog.exists());
        assertEquals(2, ((ProgressBar) c.findViewById(R.id.progress)).getProgress());
    }
    /**
     * Back opens a confirmation dialog; the given button is pressed and whether the face screen is
     * finishing is returned.
     */
    static boolean answer(FaceActivity f, int button) {
        f.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return f.isFinishing();
    }
    @Test
    public void blurAndFaceHintsBackAsks() {
        BlurActivity b = start(BlurActivity.class);
        b.overlayView.performClick();
        assertFalse(b.overlayView.isShown());
        FaceActivity f = start(FaceActivity.class);
        assertTrue(f.overlayView.isShown());
        // The face hint hides on its own after two seconds of looper time, while the blur hint
        // hides on a tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(f.overlayView.isShown());
        // The negative button keeps the screen and closes the dialog; the positive one finishes
        // the screen.
        assertFalse(answer(f, AlertDialog.BUTTON_NEGATIVE) || ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(answer(f, AlertDialog.BUTTON_POSITIVE));
    }
}
