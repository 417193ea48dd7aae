package app.presentation.lambdas2

import app.watch.Country

/**
 * Stateless singleton for Country callbacks that need no reaction.
 */
object UnitConsumer : (Country) -> Unit {
    override fun invoke(country: Country) {
        // Ignores the given country.
    }
}
