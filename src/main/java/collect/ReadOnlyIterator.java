package collect;
import java.util.Iterator;
// remove() keeps Iterator's default: unsupported.
public abstract class ReadOnlyIterator implements Iterator {
}
