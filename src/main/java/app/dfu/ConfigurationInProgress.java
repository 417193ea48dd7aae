/*
 * Stateless singleton connection state meaning configuration is under way; every instance counts
 * as equal and all share one fixed hash, so INSTANCE can be compared by equals or by identity.
 */
package app.dfu;

public final class ConfigurationInProgress extends ConnectionState {
   public static final ConfigurationInProgress INSTANCE;

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ConfigurationInProgress;
   }

   @Override
   public int hashCode() {
      return 666219713;
   }

   @Override
   public String toString() {
      return "ConfigurationInProgress";
   }

   static {
      ConfigurationInProgress instance = new ConfigurationInProgress();
      INSTANCE = instance;
   }
}
