package watchevents

/** What the My watch screen asks of its view model. */
enum class MyWatchEvent { RECONNECT }
