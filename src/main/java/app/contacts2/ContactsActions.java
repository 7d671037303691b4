/*
 * Turns user actions on the contacts fragment into events offered to the view model's
 * eventChannel.
 */
package app.contacts2;

import app.contacts.ResultValues;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ContactsActions {
   public final ContactsFragment fragment;

   public ContactsActions(ContactsFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Does nothing while resultState is empty or its Result unboxes to a failure; otherwise it
    * sends the current state's filtered items, not all contacts, with the given data type.
    */
   public final void selectAll(KClass dataType) {
      ContactsStateHolder viewModel = fragment.component().viewModel;
      Result result = (Result)viewModel.resultState.getValue();
      if (result != null) {
         Object value = ResultValues.unbox(result);
         if (!(value instanceof Result.Failure)) {
            ContactsModelState state = (ContactsModelState)value;
            SelectAllEvent event = new SelectAllEvent(state.items, dataType);
            // offer does not suspend, so the event is not awaited here.
            viewModel.eventChannel.offer(event);
         }
      }

   }

   public final void toggleContact(ContactItem contact) {
      Intrinsics.checkNotNullParameter(contact, "contact");
      ContactsStateHolder viewModel = fragment.component().viewModel;
      ToggleContactEvent event = new ToggleContactEvent(contact.contact);
      viewModel.eventChannel.offer(event);
      // Every toggle also calls adHelper.showAd with the fixed arguments 2 and 5000.
      viewModel.adHelper.showAd(2, 5000);
   }
}
