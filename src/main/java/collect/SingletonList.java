/*
 * Fixed-size list of exactly one element.
 */
package collect;
import java.util.Objects;
public final class SingletonList extends ListBase {
    public final Object element;
    public SingletonList(Object element) {
        this.element = element;
    }
    public Object get(int i) {
        // Throws IndexOutOfBoundsException for any index except 0.
        Objects.checkIndex(i, 1);
        return element;
    }
    public int size() {
        return 1;
    }
    /**
     * A separate iterator object; AbstractList's own iterator() stays in use for for-each loops.
     */
    public ReadOnlyIterator elementIterator() {
        return new SingleElementIterator(element);
    }
}
