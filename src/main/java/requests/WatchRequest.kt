package requests

import app.zip.TimedValue

/** A value sent to a watch with the time it was set (what ChangeManager broadcasts). */
typealias WatchRequest = TimedValue<*>
