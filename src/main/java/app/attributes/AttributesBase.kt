/*
 * Gives Ktor's Attributes type another name within this package.
 */
package app.attributes

typealias AttributesBase = io.ktor.util.Attributes
