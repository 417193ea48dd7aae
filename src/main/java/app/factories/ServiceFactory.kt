package app.factories

/**
 * The value LazyProviderEntry's selector 26 gives as a provider default: a plain holder with no
 * state of its own, made new on each call.
 */
class ServiceFactory
