/*
 * Abstract base that stores the primitive class passed to its constructor.
 */
package app.crypto;

public abstract class TypedPrimitive {

  public final Class primitiveClass;

  public TypedPrimitive(final Class primitiveClass) {
    this.primitiveClass = primitiveClass;
  }
}
