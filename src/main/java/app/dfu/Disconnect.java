/*
 * Connection state carrying a float progress value; it is compared and hashed by that value alone.
 */
package app.dfu;

public final class Disconnect extends ConnectionState {
   public final float progress;

   public Disconnect(float progress) {
      this.progress = progress;
   }

   @Override
   public String toString() {
      return "Disconnect(progress=" + this.progress + ")";
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.progress);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Disconnect)) {
         return false;
      } else {
         Disconnect that = (Disconnect)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
         // matches the behaviour of Float.hashCode.
         return Float.compare(this.progress, that.progress) == 0;
      }
   }
}
