package debug

/**
 * The mapper the developer menu's view model is given for its debug exports. Its callers only
 * build it and hand it on: no member of it is read yet.
 */
class DebugDataMapper
