package ui.state;

/**
 * A listener interface for index changes.
 */
public interface IndexListener {
    /**
     * Receives the new index value; no range or sign is enforced here.
     */
    void setIndex(int index);
}
