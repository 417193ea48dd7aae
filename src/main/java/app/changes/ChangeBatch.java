/*
 * Pairs one ChangeEntity with its BroadcastEntity records and keeps the passed ArrayList itself
 * rather than a copy.
 */
package app.changes;

import java.util.ArrayList;
import java.util.List;

public final class ChangeBatch {
    public final ChangeEntity       change;
    public final List<BroadcastEntity> changes;

    public ChangeBatch(ChangeEntity change, ArrayList<BroadcastEntity> changes) {
        this.change  = change;
        this.changes = changes;
    }



}
