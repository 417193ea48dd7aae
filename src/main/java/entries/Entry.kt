package entries

import keys.IdKey
import options.Options
import sources.Source

/** One entry: its [key], the [source] its data comes from and the [options] it is loaded with. */
data class Entry(val key: IdKey, val source: Source, val options: Options)
