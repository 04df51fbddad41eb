package collect;

import java.util.AbstractList;

/** Base of the library's read-only lists. */
public abstract class ListBase extends AbstractList {
    // Read by the library's callers only so that the list classes are loaded first.
    public static int defaultSize;
}
