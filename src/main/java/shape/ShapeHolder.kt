// The shared UI helpers' default shape holder.
package shape

class ShapeHolder
