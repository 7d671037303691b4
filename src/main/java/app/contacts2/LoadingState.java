/*
 * Singleton screen state whose toString is Loading; every LoadingState equals every other and all
 * share one constant hash, so INSTANCE can stand for all.
 */
package app.contacts2;

public final class LoadingState extends ContactsScreenState {
   public static final LoadingState INSTANCE = new LoadingState();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState)) {
         return false;
      } else {
         LoadingState loadingState = (LoadingState)other;
         return true;
      }
   }

   public int hashCode() {
      return 1647461301;
   }

   public String toString() {
      return "Loading";
   }
}
