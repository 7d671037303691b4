/*
 * Bundles the eight callbacks the contacts screen is built with, taking typed implementations in
 * the constructor and exposing them only as Function0 or Function1 fields.
 */
package app.contacts2;

import app.settings.SettingOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactsComponents {
   public final Function1 settingOptions;
   public final Function1 dataItemBinder;
   public final Function1 primaryLongConsumer;
   public final Function1 secondaryLongConsumer;
   public final Function0 stateValueSupplier;
   public final Function0 searchViewAction;
   public final Function0 primaryLongSupplier;
   public final Function0 secondaryLongSupplier;

   /**
    * Each argument goes into the field of the same name; the Function1 fields are invoked with one
    * argument and the Function0 fields with none.
    */
   public ContactsComponents(SettingOptions settingOptions, DataItemBinder dataItemBinder, PlayTimeSetter primaryLongConsumer, PlayTimeSetter secondaryLongConsumer, StateValueSupplier stateValueSupplier, SearchViewAction searchViewAction, LongSupplierLambda primaryLongSupplier, LongSupplierLambda secondaryLongSupplier) {
      this.settingOptions = settingOptions;
      this.dataItemBinder = dataItemBinder;
      this.primaryLongConsumer = primaryLongConsumer;
      this.secondaryLongConsumer = secondaryLongConsumer;
      this.stateValueSupplier = stateValueSupplier;
      this.searchViewAction = searchViewAction;
      this.primaryLongSupplier = primaryLongSupplier;
      this.secondaryLongSupplier = secondaryLongSupplier;
   }
}
