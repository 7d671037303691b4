/*
 * Supplies BaseChangeAnimator's state snapshots: kind 0 reads four values from the row's
 * BubbleViewHelper, other kinds read one play time from its TextViewHelper, both found under the
 * view tag the base animator also reads.
 */
package app.contacts2

import androidx.recyclerview.widget.RecyclerView

import ru.eeteam.sendcontactsfree.R

/**
 * Change animator of the contact rows (kind 0) and of the contact data rows (other kinds).
 */
class ContactsChangeAnimator(
    val kind: Int
) : BaseChangeAnimator() {

    override fun capturePreInfo(holder: RecyclerView.ViewHolder): Any {
        val view = holder.itemView
        // animateChange switches on this same kind, so the snapshot type it casts to always
        // matches.
        return when (kind) {
            0 -> {
                val helper = view.getTag(R.id.tag_vh_anim_helper) as BubbleViewHelper
                BubbleAnimState(
                    helper.getBubbleBgColor().toInt(),
                    helper.getTickColor().toInt(),
                    helper.getCbTickPlayTime().toLong(),
                    helper.getCbBgPlayTime().toLong()
                )
            }
            else -> {
                val helper = view.getTag(R.id.tag_vh_anim_helper) as TextViewHelper
                TextAnimState(helper.getPlayTime().toLong())
            }
        }
    }
}
