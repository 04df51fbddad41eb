package com.applovin.exoplayer2.a;

import photo.editor.ghostinphoto.CollageMaker.CollageAdapter;

// The collage's layout-list listener: LayoutSelectListener reads the activity (c) and adapter (d).
public final class l0_2 implements CollageAdapter.OnItemSelectedListener {
    public final Object c;
    public final Object d;

    public l0_2(Object activity, Object adapter) {
        this.c = activity;
        this.d = adapter;
    }
}
