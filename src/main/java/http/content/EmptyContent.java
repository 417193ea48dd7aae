/*
 * Subtype of OutgoingContent that declares no members of its own.
 */
package http.content;

public abstract class EmptyContent extends OutgoingContent {}
