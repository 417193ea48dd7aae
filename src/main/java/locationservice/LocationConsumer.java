package locationservice;

import android.location.Location;

/** Takes a phone position, e.g. to start the job that derives a watch setting from it. */
public interface LocationConsumer {
    void invoke(Location location);
}
