/*
 * Yields its one element once; after that hasNext is false.
 */
package collect;
import java.util.NoSuchElementException;
public final class SingleElementIterator extends ReadOnlyIterator {
    public final Object element;
    public boolean exhausted;
    public SingleElementIterator(Object element) {
        this.element = element;
    }
    public boolean hasNext() {
        return !exhausted;
    }
    public Object next() {
        // A second call throws, as the Iterator contract requires.
        if (exhausted) throw new NoSuchElementException();
        exhausted = true;
        return element;
    }
}
