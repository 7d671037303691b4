/*
 * Suspend lambda that takes one String and starts the share launcher with it and ExportFormat.Vcf.
 * create makes a fresh instance for the same fragment and stores the argument in input; invoke
 * builds that instance and runs invokeSuspend straight away, so the export starts without
 * suspending.
 */
package app.contacts2;

import app.contacts.sync.ExportFormat;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VcfExportCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object input;
   public final ContactsFragment viewModel;

   public VcfExportCoroutine(ContactsFragment viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object input, Continuation completion) {
      VcfExportCoroutine coroutine = new VcfExportCoroutine(this.viewModel, completion);
      coroutine.input = input;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the launcher is touched.
      ResultKt.throwOnFailure(result);
      String input = (String)this.input;
      this.viewModel.component().getShareHelper().launcher().start(input, ExportFormat.Vcf);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object input, Object completion) {
      VcfExportCoroutine coroutine = (VcfExportCoroutine)this.create((String)input, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
