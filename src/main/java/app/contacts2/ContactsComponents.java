package app.contacts2;

import app.settings.SettingOptions;
import functions.NullaryFunction;
import functions.UnaryFunction;

/**
 * Bundles the screen's callbacks. The fields are typed only by arity, so each role depends on
 * constructor parameter order.
 */
public final class ContactsComponents {
   public final UnaryFunction settingOptions;
   public final UnaryFunction dataItemBinder;
   public final UnaryFunction primaryLongConsumer;
   public final UnaryFunction secondaryLongConsumer;
   public final NullaryFunction stateValueSupplier;
   public final NullaryFunction searchViewAction;
   public final NullaryFunction primaryLongSupplier;
   public final NullaryFunction secondaryLongSupplier;

   public ContactsComponents(SettingOptions settingOptions, DataItemBinder dataItemBinder, LongConsumerLambda primaryLongConsumer, LongConsumerLambda secondaryLongConsumer, StateValueSupplier stateValueSupplier, SearchViewAction searchViewAction, LongSupplierLambda primaryLongSupplier, LongSupplierLambda secondaryLongSupplier) {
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
