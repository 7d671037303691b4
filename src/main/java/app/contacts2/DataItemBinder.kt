/*
 * Builds or restyles contact list rows through one function object, with the integer kind picking
 * the branch. For kind 0, the argument is an adapter-delegate view holder and the target is a
 * ContactItemAdapter. The code finds three required child views and wires up click handling,
 * accessibility and an animated check drawable on the row. It then registers a bind callback that
 * later binds reuse. Other kinds take an Int color and apply it to a binding's check view.
 */
package app.contacts2

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import androidx.viewbinding.ViewBindings
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import androidx.core.view.ViewCompat
import app.support.ui.CombinedAccessibilityDelegate
import app.support.ui.NoOpAccessibilityAction
import app.databinding.ItemContactBinding
import app.databinding.ItemContactDataBinding
import app.ui.click.DataClickListener
import kotlin.jvm.internal.Lambda
import ru.eeteam.sendcontactsfree.R

/**
 * Kind 0 sets up a data row for the adapter delegate whose holder is passed in,
 * any other kind tints the data icon of the binding with the passed color.
 */
class DataItemBinder(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = arg as AdapterDelegateViewHolder<*>
                val root = holder.itemView
                // id is moved on just before each lookup, so on failure it names the first missing
                // view. For example, if dataCb and dataIcon are found but dataText is not, id ends
                // as R.id.dataText.
                var id = R.id.dataCb
                val dataCb = ViewBindings.findChildViewById<ImageView>(root, R.id.dataCb)
                if (dataCb != null) {
                    id = R.id.dataIcon
                    val dataIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.dataIcon)
                    if (dataIcon != null) {
                        id = R.id.dataText
                        val dataText = ViewBindings.findChildViewById<TextView>(root, R.id.dataText)
                        if (dataText != null) {
                            // The row root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val layout = root as ConstraintLayout
                            val binding = ItemContactDataBinding(layout, dataCb, dataIcon, dataText)
                            val adapter = target as ContactItemAdapter
                            layout.setOnClickListener(DataClickListener(adapter, 1, holder))
                            dataCb.setImageDrawable(
                                SeekableAnimatedVectorDrawable.create(holder.context, R.drawable.ic_data_done_anim)
                            )
                            ViewCompat.setAccessibilityDelegate(layout, CombinedAccessibilityDelegate(NoOpAccessibilityAction.INSTANCE, ContactsViewBinder(0, holder)))
                            // The drawable is read back from the view so that PlayTimeSetter gets
                            // the same instance set above, which means setImageDrawable must run
                            // first.
                            val drawable = dataCb.drawable as SeekableAnimatedVectorDrawable
                            val setter = PlayTimeSetter(drawable, 0)
                            // The callback captures the binding and the setter once per holder, so
                            // each later bind reuses these views instead of looking them up again.
                            holder.bind(BindLambda(holder, adapter, setter, binding, 0))
                            return Unit
                        }
                    }
                }
                // This is reached only when a lookup returns null, and getResourceName turns the
                // failing id into a readable name for the exception message.
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                // For any kind other than 0, arg must be an Int color and target a
                // ItemContactBinding, or the casts throw.
                val color = arg as Int
                (target as ItemContactBinding).contactCbCheck.imageTintList = ColorStateList.valueOf(color)
                return Unit
            }
        }
    }
}
