/*
 * Abstract base for read-only lists; AbstractList supplies the rest from get and size.
 */
package collect;
import java.util.AbstractList;
public abstract class ListBase extends AbstractList {
}
