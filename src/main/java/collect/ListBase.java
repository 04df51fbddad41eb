package collect;
import java.util.AbstractList;
public abstract class ListBase extends AbstractList {
    // Callers read it only to load the list classes first.
    public static int defaultSize;
}
