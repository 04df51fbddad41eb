package collect;

import java.util.Iterator;

/** Iterator whose remove() keeps Iterator's default: unsupported. */
public abstract class ReadOnlyIterator implements Iterator {
}
