/*
 * Declares an empty top-level function that takes nothing and returns Unit.
 */
package app.sensorsettings.jobs

fun UnitFunction() {}
