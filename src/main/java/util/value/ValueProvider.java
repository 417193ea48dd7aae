/*
 * Declares one method, getValue, through which implementers supply a String.
 */
package util.value;

public interface ValueProvider {
   String getValue();
}
