package flags;

/**
 * Set while the crop screen must keep its frame square.
 */
public final class GlobalFlags {
    public static boolean enabled;
}
