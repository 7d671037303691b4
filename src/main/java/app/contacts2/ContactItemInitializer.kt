/*
 * Sets up a freshly created contact row holder. It binds the item views, gives the checkbox,
 * avatar and row their click handlers, and builds the nested data list and the animation helpers.
 * It then hands all of them to ContactItemBinder through holder.bind. Everything the binder needs
 * is created here once, so later binds reuse the same drawables, helpers and nested adapter
 * instead of allocating new ones. Values shared across rows, such as the pool, the text cache and
 * the highlighter, come from the adapter.
 */
package app.contacts2

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import androidx.core.view.ViewCompat
import kotlin.jvm.internal.Ref.IntRef
import app.support.ui.CombinedAccessibilityDelegate
import app.support.ui.NoOpAccessibilityAction
import ru.eeteam.sendcontactsfree.R
import app.databinding.ItemContactBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

/**
 * Runs once per holder. It wires listeners, drawables and helpers, then registers a
 * ContactItemBinder on the holder.
 */
class ContactItemInitializer(val adapter: ContactsAdapter, val kind: Int) : (AdapterDelegateViewHolder<*>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewHolder<*>) {

        // bind looks up the child views under contactRoot, so a layout missing one of them makes
        // bind throw when the holder is set up.
        val binding = ItemContactBinding.bind(holder.findViewById(R.id.contactRoot))
        with(binding) {
            val context = holder.context
            // The casts to SeekableAnimatedVectorDrawable further down need these drawables set
            // first; moving them later fails with ClassCastException.
            contactCbCheck.setImageDrawable(SeekableAnimatedVectorDrawable.create(context, R.drawable.ic_done_anim))
            // The last argument tells the targets apart: 0 is the checkbox background, 1 the icon
            // and 2 the row.
            contactCbBg.setOnClickListener(AdapterClickListener(adapter, holder, 0))
            contactCbBg.setImageDrawable(SeekableAnimatedVectorDrawable.create(contactCbBg.context, R.drawable.ic_done_bg_anim))
            contactIcon.setOnClickListener(AdapterClickListener(adapter, holder, 1))
            contactRoot.setOnClickListener(AdapterClickListener(adapter, holder, 2))
            contactRoot.setOnLongClickListener(AdapterLongClickListener(adapter, holder))


            // The nested adapter reuses the list adapter's displayTextCache and highlighter, and
            // its data clicks go to adapter.onDataClick.
            val dataAdapter = ContactItemAdapter(context, adapter.displayTextCache, adapter.highlighter,
                { adapter.onDataClick(it) });

            contactDataRv.adapter = dataAdapter
            // The pool comes from the list adapter, so nested lists of different contact rows share
            // recycled views.
            contactDataRv.setRecycledViewPool(adapter.pool)
            // Each nested list gets its own LinearLayoutManager, since one layout manager cannot
            // serve two RecyclerViews.
            contactDataRv.layoutManager = LinearLayoutManager(contactDataRv.context)

            val circleTextDrawable = CircleTextDrawable()
            // Assumes the row background is a LayerDrawable whose R.id.shape layer is a
            // GradientDrawable; another resource fails these casts.
            val background = contactRoot.background as LayerDrawable
            val drawable = background.findDrawableByLayerId(R.id.shape) as GradientDrawable

            // One instance goes to both BackgroundColorSetter and StateValueSupplier, so they share it.
            val color = IntRef()
            val backgroundSetter = BackgroundColorSetter(color, 4, drawable);

            val dataAnimHelper = DataItemBinder(1, binding)
            // Reads the drawables set at the top. The check and the background each get their own
            // setter.
            val doneAnimHelper = PlayTimeSetter(contactCbCheck.drawable as SeekableAnimatedVectorDrawable, 2)
            val bgAnimHelper = PlayTimeSetter(contactCbBg.drawable as SeekableAnimatedVectorDrawable, 1)


            // The checkbox background gets an accessibility delegate that combines a no-op action
            // with a ContactsViewBinder for this holder.
            ViewCompat.setAccessibilityDelegate(contactCbBg, CombinedAccessibilityDelegate(NoOpAccessibilityAction.INSTANCE, ContactsViewBinder(1, holder)))


            // These helpers are the same objects stored under the view tag, so both places act on
            // one set.
            holder.bind(
                ContactItemBinder(
                    holder,
                    adapter,
                    backgroundSetter,
                    binding,
                    circleTextDrawable,
                    bgAnimHelper,
                    dataAnimHelper,
                    doneAnimHelper,
                    dataAdapter
                )
            )
        }
    }
}
