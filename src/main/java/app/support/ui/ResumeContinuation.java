/*
 * Holds the saved state of one SuspendingTask.execute call across suspensions. On resume, n stores
 * the result, sets the top bit of resumeLabel, and calls execute again with null arguments and
 * this object as the continuation.
 */
package app.support.ui;

import android.content.Context;

import coroutine.context.e_2;
import t8.c_2;

/** Continuation of the suspending {@link SuspendingTask#execute} call. */
public final class ResumeContinuation extends c_2 {
  public final SuspendingTask owner;

  public Object result;
  public int resumeLabel;
  public Context context;
  public String text;

  public ResumeContinuation(SuspendingTask activity, e_2 completion) {
    super(completion);
    owner = activity;
  }

  @Override
  public final Object n(Object result) {
    this.result = result;
    resumeLabel |= Integer.MIN_VALUE;
    return owner.execute(null, null, null, null, null, this);
  }
}
