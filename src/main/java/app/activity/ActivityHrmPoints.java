/*
 * Pairs a WelnoLiaEntity with a list of samples, keeping both exactly as the constructor receives
 * them.
 */
package app.activity;

import welnolia.WelnoLiaEntity;
import java.util.ArrayList;
import java.util.List;

public final class ActivityHrmPoints {

    public final WelnoLiaEntity entity;

    public final List samples;

    public ActivityHrmPoints(WelnoLiaEntity entity, ArrayList samples) {
        this.entity = entity;
        this.samples = samples;
    }
}
