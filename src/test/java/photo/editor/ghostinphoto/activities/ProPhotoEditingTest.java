package photo.editor.ghostinphoto.activities;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.*;
import android.os.Looper;
import android.widget.*;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import photo.editor.ghostinphoto.ResourceApiData.ResourceDownload;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
@RunWith(RobolectricTestRunner.class)
public class ProPhotoEditingTest {
    HttpServer server;
    CountDownLatch gate = new CountDownLatch(0);
    @Before
    public void serve() throws Exception {
        // Serves the placeholder effects as the README's server does; gate holds a reply back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", h -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
            }
            File f = new File("stubs" + h.getRequestURI().getPath());
            byte[] b = f.exists() ? Files.readAllBytes(f.toPath()) : new byte[0];
            h.sendResponseHeaders(f.exists() ? 200 : 404, b.length);
            h.getResponseBody().write(b);
            h.close();
        });
        server.start();
        ProPhotoEditing.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/effects/";
        AppState.bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    }
    @After
    public void stop() {
        server.stop(0);
    }
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
    @Test
    public void effectIsDownloadedThenDecodedAndSavedUnderThePhoto() throws Exception {
        ProPhotoEditing a = Robolectric.buildActivity(ProPhotoEditing.class).setup().get();
        ListView list = a.findViewById(R.id.effects);
        String base = ProPhotoEditing.baseUrl;
        ProPhotoEditing.baseUrl = base + "none/";
        list.performItemClick(null, 0, 0);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Error On Effect Loading!!", ShadowToast.getTextOfLatestToast());
        ProPhotoEditing.baseUrl = base;
        list.performItemClick(null, 0, 0);
        await(() -> a.effectBitmap != null);
        assertEquals(0, a.findViewById(R.id.effect).getVisibility());
        server.stop(0);
        a.effectBitmap = null;
        list.performItemClick(null, 0, 0);
        assertEquals(32, a.effectBitmap.getWidth());
        a.findViewById(R.id.save).performClick();
        String path = shadowOf(a).getNextStartedActivity().getStringExtra(SaveActivity.EXTRA_PATH);
        assertEquals(Color.rgb(20, 24, 60), BitmapFactory.decodeFile(path).getPixel(0, 0));
        a.findViewById(R.id.more).performClick();
        assertEquals(ResourceDownload.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void resourceDownloadGetsEachMissingEffectAndCancelStopsWithoutSuccess() throws Exception {
        ResourceDownload r = Robolectric.buildActivity(ResourceDownload.class).setup().get();
        ProgressBar bar = r.findViewById(R.id.progress);
        await(() -> bar.getProgress() == 3);
        File fog = new File(ProPhotoEditing.effectsDir(r), "fog.png");
        assertEquals(3, fog.getParentFile().list().length);
        fog.delete();
        gate = new CountDownLatch(1);
        ResourceDownload c = Robolectric.buildActivity(ResourceDownload.class).setup().get();
        c.findViewById(R.id.cancel).performClick();
        gate.countDown();
        TextView status = c.findViewById(R.id.status);
        await(() -> "Stopped".contentEquals(status.getText()));
        assertEquals("Stopped", status.getText().toString());
        assertFalse(fog.exists());
        assertEquals(2, ((ProgressBar) c.findViewById(R.id.progress)).getProgress());
    }
}
