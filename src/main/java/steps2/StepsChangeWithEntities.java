/*
 * Pairs one StepsChangeEntity with its broadcast records, keeping the passed ArrayList itself
 * rather than a copy.
 */
package steps2;

import java.util.ArrayList;
import java.util.List;

public final class StepsChangeWithEntities {

    public final StepsChangeEntity stepsChange;

    public final List<StepsBroadcastEntity> entities;

    public StepsChangeWithEntities(StepsChangeEntity stepsChange, ArrayList entities) {
        this.stepsChange = stepsChange;
        this.entities = entities;
    }
}
