package app.compose;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of layout nodes, kept in the order they were added; a node is held at most once.
 */
public final class LoginSuccessEvent {
    private final Set<Object> nodes = new LinkedHashSet<>();

    /** Adds node; adding a node that is already held changes nothing. */
    public final void add(Object node) {
        nodes.add(node);
    }

    public final boolean contains(Object node) {
        return nodes.contains(node);
    }

    /** Removes node; true when it was held. */
    public final boolean remove(Object node) {
        return nodes.remove(node);
    }

    public final boolean isEmpty() {
        return nodes.isEmpty();
    }
}
