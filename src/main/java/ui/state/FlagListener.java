package ui.state;

/**
 * A listener interface for boolean flag changes.
 */
public interface FlagListener {
    /**
     * Each setter receives one named flag's new value; callers may invoke them independently and
     * in any order.
     */
    void setEnabled(boolean enabled);
    void setVisible(boolean visible);
    void setChecked(boolean checked);
    void setSelected(boolean selected);
    void setExpanded(boolean expanded);
}
