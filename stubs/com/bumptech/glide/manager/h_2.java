// Stand-in for the download library relocated under this name: a(id) cancels a download.
package com.bumptech.glide.manager;

public final class h_2 {
    public static void a(int id) {
    }
}
