package alarm

/** One choice of an alarm setting's dialog: the value it sets. */
class AlarmOption(@JvmField val value: Any?)
