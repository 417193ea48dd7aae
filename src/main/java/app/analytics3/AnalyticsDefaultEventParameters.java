/*
 * Holds three nullable strings, for the watch model, the watch hash and the app hash, as a value
 * object whose equality, hash code and text form are all built from the same three fields. Two
 * instances are equal when each pair of fields passes dl.b_2.e, and the hash mixes the three field
 * hashes in that same field order.
 */
package app.analytics3;

public final class AnalyticsDefaultEventParameters {
   public final String appHash;
   public final String watchHash;
   public final String watchModel;

   public AnalyticsDefaultEventParameters(String watchModel, String watchHash, String appHash) {
      this.watchModel = watchModel;
      this.watchHash = watchHash;
      this.appHash = appHash;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; any other type, or null, fails the instanceof check
      // and gives false.
      if(this != other) {
         if(other instanceof AnalyticsDefaultEventParameters) {
            AnalyticsDefaultEventParameters parameters = (AnalyticsDefaultEventParameters)other;
            if(dl.b_2.e(this.watchModel, parameters.watchModel) && dl.b_2.e(this.watchHash, parameters.watchHash) && dl.b_2.e(this.appHash, parameters.appHash)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts at 0, so a null appHash adds nothing; null watchModel or watchHash also count as 0.
      int appHashCode = 0;
      String value = this.watchModel;
      int watchModelHashCode;
      if(value == null) {
         watchModelHashCode = 0;
      } else {
         watchModelHashCode = value.hashCode();
      }

      value = this.watchHash;
      int watchHashCode;
      if(value == null) {
         watchHashCode = 0;
      } else {
         watchHashCode = value.hashCode();
      }

      value = this.appHash;
      if(value != null) {
         appHashCode = value.hashCode();
      }

      // For field hashes a, b and c the result is (a*31 + b)*31 + c, so all-null fields give 0;
      // int overflow wraps silently.
      return (watchModelHashCode * 31 + watchHashCode) * 31 + appHashCode;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AnalyticsDefaultEventParameters(watchModel=");
      // A null field is appended as the text null.
      builder.append(this.watchModel);
      builder.append(", watchHash=");
      builder.append(this.watchHash);
      builder.append(", appHash=");
      builder.append(this.appHash);
      builder.append(')');
      return builder.toString();
   }
}
