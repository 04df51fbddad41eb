// Stand-in for the relocated download library: Aria (Maven Central) needs storage permissions Android 13+ never grants.
package com.bumptech.glide.manager;
import android.os.*;
import java.io.*;
import java.net.URL;
import java.util.Vector;
import loader.LoadCallback;
public final class h_2 {
    static int last;
    static final Vector<Integer> cancelled = new Vector<>();
    // cb hears on the main thread; a(id) cancels.
    public static int b(String url, File dir, String name, LoadCallback cb) {
        int id = ++last;
        new Thread(() -> {
            File f = new File(dir, name);
            dir.mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(f)) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0 && !cancelled.contains(id); ) out.write(b, 0, n);
            } catch (IOException e) {
                f.delete();
            }
            // A cut-off file must not look downloaded.
            if (cancelled.contains(id)) f.delete();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (f.exists()) cb.onSuccess(); else cb.onFailure();
            });
        }).start();
        return id;
    }
    public static void a(int id) {
        cancelled.add(id);
    }
}
