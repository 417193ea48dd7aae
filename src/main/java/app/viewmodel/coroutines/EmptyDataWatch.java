/*
 * Class with no fields or behaviour of its own.
 */
package app.viewmodel.coroutines;

public final class EmptyDataWatch {
}
