// Stand-in: the image loader's second minified entry point, the same as Glide.
package com.bumptech.glide;

public final class b_2 extends Glide {
}
