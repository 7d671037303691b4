/*
 * Stateless singleton event whose toString is OnClear; every ClearEvent equals every other and all
 * share one constant hash, so INSTANCE can stand for all of them.
 */
package app.contacts2;

public final class ClearEvent extends ContactsEvent {
   public static final ClearEvent INSTANCE = new ClearEvent();

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClearEvent)) {
         return false;
      } else {
         ClearEvent clearEvent = (ClearEvent)other;
         return true;
      }
   }

   public int hashCode() {
      return -646087656;
   }

   public String toString() {
      return "OnClear";
   }
}
