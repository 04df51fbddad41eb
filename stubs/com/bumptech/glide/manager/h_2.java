// Stand-in for the relocated download library: Aria (Maven Central) needs storage permissions Android 13+ never grants.
package com.bumptech.glide.manager;
import android.os.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import loader.LoadCallback;
public final class h_2 {
    static int last;
    static final Set<Integer> cancelled = Collections.synchronizedSet(new HashSet<>());
    /** Downloads url to dir/name on its own thread, tells cb on the main thread; returns the id a() cancels. */
    public static synchronized int b(String url, File dir, String name, LoadCallback cb) {
        int id = ++last;
        new Thread(() -> {
            File f = new File(dir, name);
            boolean ok = false;
            dir.mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(f)) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0 && !cancelled.contains(id); ) out.write(b, 0, n);
                ok = true;
            } catch (IOException e) {
            }
            // A cut-off file must not look downloaded.
            if (!ok || cancelled.contains(id)) f.delete();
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
