package app.ui.compose3

/**
 * How a text magnifier should look. The platform magnifier made by [MagnifierFactory] takes its
 * look from the view it is attached to, so this carries no values of its own.
 */
class MagnifierAppearance
