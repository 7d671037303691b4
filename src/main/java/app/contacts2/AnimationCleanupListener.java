/*
 * When an animation ends, removes its r1_2 holder from the owner's runningHolders set, clears the
 * tag_current_anim tag on holder.a and then calls the owner's endAnimation; the cancel, repeat and
 * start callbacks do nothing.
 */
package app.contacts2;

import android.animation.Animator;

import java.util.Set;

import ru.eeteam.sendcontactsfree.R;
import s1.r1_2;

public final class AnimationCleanupListener implements Animator.AnimatorListener {
   public final r1_2 holder;
   public final BaseChangeAnimator owner;

   public AnimationCleanupListener(BaseChangeAnimator owner, r1_2 holder) {
      this.owner = owner;
      this.holder = holder;
   }

   public void onAnimationCancel(Animator animator) {
   }

   public void onAnimationEnd(Animator animator) {
      BaseChangeAnimator owner = this.owner;
      Set runningHolders = owner.runningHolders;
      r1_2 holder = this.holder;
      // Removing the holder first means it is no longer in runningHolders when endAnimation runs
      // for it.
      runningHolders.remove(holder);
      holder.a.setTag(R.id.tag_current_anim, null);
      owner.endAnimation(holder);
   }

   public void onAnimationRepeat(Animator animator) {
   }

   public void onAnimationStart(Animator animator) {
   }
}
