package dailysteps.repository;

import mo.i_2;

public interface StepsStopper {
    /**
     * Only member is a non-suspending stream accessor; it triggers nothing itself.
     */
    i_2 stopFlow();
}
