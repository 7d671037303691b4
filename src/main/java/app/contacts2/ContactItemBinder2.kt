package app.contacts2

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import app.collections.IntHolder
import app.ui.util.ViewUtils
import l1.SettingOptions
import ru.eeteam.sendcontactsfree.R
import u9.ContactItemBinding

/**
 * Runs once per holder. It wires listeners, drawables and helpers, then registers a
 * ContactItemBinder on the holder.
 */
class ContactItemBinder2(val viewModel: ContactsViewModel) : (l8.b_2) -> Unit {

    override fun invoke(holder: l8.b_2) {

        val binding = ContactItemBinding.bind(holder.findViewById(R.id.contactRoot))
        with(binding) {
            val c = holder.context
            // The casts to SeekableAnimatedVectorDrawable further down need these drawables set
            // first; moving them later fails with ClassCastException.
            contactCbCheck.setImageDrawable(SeekableAnimatedVectorDrawable.create(c, R.drawable.ic_done_anim))
            // The last argument tells the targets apart: 0 is the checkbox background, 1 the icon
            // and 2 the row.
            contactCbBg.setOnClickListener(ContactClickListener(viewModel, holder, 0))
            contactCbBg.setImageDrawable(SeekableAnimatedVectorDrawable.create(contactCbBg.context, R.drawable.ic_done_bg_anim))
            contactIcon.setOnClickListener(ContactClickListener(viewModel, holder, 1))
            contactRoot.setOnClickListener(ContactClickListener(viewModel, holder, 2))
            contactRoot.setOnLongClickListener(ContactLongClickListener(viewModel, holder))


            val adapter = ContactDataAdapter(c, viewModel.cache, viewModel.thumbnailLoader,
                { viewModel.longClickListener(it) });

            contactDataRv.adapter = adapter
            contactDataRv.itemAnimator = ContactsChangeAnimator(1)
            // The pool comes from the view model, so nested lists of different contact rows share
            // recycled views.
            contactDataRv.setRecycledViewPool(viewModel.pool)
            contactDataRv.layoutManager = LinearLayoutManager(contactDataRv.context)

            val circleTextDrawable = CircleTextDrawable()
            // Assumes the row background is a LayerDrawable whose R.id.shape layer is a
            // GradientDrawable; another resource fails these casts.
            val background = contactRoot.background as LayerDrawable
            val drawable = background.findDrawableByLayerId(R.id.shape) as GradientDrawable

            // One instance goes to both SettingOptions and StateValueSupplier, so they share it.
            val l = IntHolder()
            val state = SettingOptions(l, 4, drawable);

            val dataAnimHelper = DataItemBinder(1, binding)
            val doneAnimHelper = LongSupplierLambda(contactCbCheck.drawable as SeekableAnimatedVectorDrawable, 2)
            val bgAnimHelper = LongSupplierLambda(contactCbBg.drawable as SeekableAnimatedVectorDrawable, 1)

            val components = ContactsComponents(
                whiteToBg = state,
                itemHelper = dataAnimHelper,
                getDoneValue = doneAnimHelper,
                getBgValue = bgAnimHelper,
                highlightHelper = SearchViewAction(0, binding),
                setDoneValue = LongConsumerLambda(contactCbCheck.drawable as SeekableAnimatedVectorDrawable, 2),
                setBgValue = LongConsumerLambda(contactCbBg.drawable as SeekableAnimatedVectorDrawable, 1),
                getStateValue = StateValueSupplier(l)
            )
            // Storing the components directly on the view tag
            holder.itemView.setTag(R.id.tag_vh_anim_helper, components)

            ViewUtils.applyInsetsListener(contactCbBg, ToolbarGetItemsLambda(1, holder))


            // These helpers are the same objects stored under the view tag, so both places act on
            // one set.
            holder.addBinder(
                ContactItemBinder(
                    holder,
                    viewModel,
                    state,
                    binding,
                    circleTextDrawable,
                    bgAnimHelper,
                    dataAnimHelper,
                    doneAnimHelper,
                    adapter
                )
            )
        }
    }
}
