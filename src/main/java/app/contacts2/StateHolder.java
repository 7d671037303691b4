/*
 * StateBase subclass built with 0 that adds one mutable value field.
 */
package app.contacts2;

import app.state.StateBase;

public final class StateHolder extends StateBase {
   public Object value;

   public StateHolder() {
      super(0);
   }
}
