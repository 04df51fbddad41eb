/*
 * Returns a new, field-less instance on every call.
 */
package display;

public final class ImageOptions {
    public static ImageOptions defaults() { return new ImageOptions(); }
}
