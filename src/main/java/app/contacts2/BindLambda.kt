/*
 * Binds one list row for an adapter delegate, and firstArg, secondArg and thirdArg mean different
 * things per kind. Kind 0 reports a checkbox play time through a callback, sets a type icon on
 * header rows, and shows the row text from a per-data cache with search highlights applied. Other
 * kinds fill an option row's title, description and icon. invoke runs bind with the payloads in
 * either case.
 */
package app.contacts2

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.contacts.sync.AddressEntry
import app.contacts.sync.EmailEntry
import app.contacts.sync.LabeledContactField
import app.contacts.sync.NoteEntry
import app.contacts.sync.OrganizationEntry
import app.contacts.sync.PhoneEntry
import app.contacts.sync.StructuredName
import app.contacts.sync.UrlEntry
import app.settings.TextItem
import app.support.ui.ContextUtils
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.databinding.ItemContactDataBinding

import ru.eeteam.sendcontactsfree.R

/** Bind block of the contact data rows (kind 0) and of the option rows (other kinds). */
class BindLambda(
    @JvmField val holder: AdapterDelegateViewHolder<*>,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : (List<Any>) -> Unit {

    /**
     * Binds the current item to the row views.
     */
    fun bind(payloads: List<Any>) {
        // bind never reads payloads, so a partial rebind redraws the whole row.
        when (kind) {
            0 -> {
                val adapter = firstArg as ContactItemAdapter
                @Suppress("UNCHECKED_CAST")
                val callback = secondArg as (Long) -> Unit
                val currentItem = holder.item as DataItem
                val rowBinding = thirdArg as ItemContactDataBinding
                // A selected row passes the full checkbox duration, so with cbAnimDuration 300 the
                // callback receives 300; an unselected row sends 0.
                val playTime = if (currentItem.selected) adapter.cbAnimDuration else 0L
                callback(playTime)

                if (currentItem.isHeader) {
                    val view = rowBinding.dataIcon
                    // This when must stay exhaustive over the data types. A name entry reaching a
                    // row with isHeader set throws.
                    val resId = when (currentItem.data) {
                        is AddressEntry -> R.drawable.ic_address
                        is OrganizationEntry -> R.drawable.ic_company
                        is EmailEntry -> R.drawable.ic_email
                        is NoteEntry -> R.drawable.ic_note
                        is PhoneEntry -> R.drawable.ic_phone
                        is UrlEntry -> R.drawable.ic_website
                        is StructuredName -> error("Name type has no icon")
                    }
                    view.setImageResource(resId)
                } else {
                    // Non-header rows clear the icon because a recycled view may still show one
                    // from a previous item.
                    rowBinding.dataIcon.setImageDrawable(null)
                }

                // The row text is cached per contact data
                var text = adapter.displayTextCache.get(currentItem.data) as String?
                if (text == null) {
                    val data = currentItem.data
                    val entry = data as? LabeledContactField
                    val ctx = holder.context
                    // Only labeled fields have a label, and a blank label counts as none, so a
                    // label of "   " leaves the plain data text.
                    val label = if (entry != null) {
                        entry.labelText(ctx).takeIf { it.isNotBlank() }
                    } else null
                    text = if (label != null) {
                        // With a label, the format string combines the data text and the label;
                        // otherwise the data text is used alone.
                        ctx.getString(R.string.data_with_label_format, data.text(), label)
                    } else {
                        data.text()
                    }
                    // The cache is keyed by the data object, so a later bind of the same data
                    // skips the label lookup and formatting.
                    adapter.displayTextCache.put(data, text)
                }

                val highlights = currentItem.searchHighlights as List<IntRange>
                rowBinding.dataText.text = adapter.textHighlighter.highlight(text, highlights)
            }
            else -> {
                val option = holder.item as TextItem
                // A disabled option turns off the whole row view, not just its text.
                holder.itemView.isEnabled = option.enabled
                (firstArg as TextView).text = option.title
                val view = secondArg as TextView
                view.text = option.desc
                val text = view.text
                // Visibility is decided from the text the view holds after assignment, so a null
                // or blank description hides the view.
                view.visibility = if (text != null && !text.isBlank()) View.VISIBLE else View.GONE
                (thirdArg as ImageView).setImageDrawable(option.icon)
            }
        }
    }

    override fun invoke(p1: List<Any>) {
        when (kind) {
            0 -> {
                bind(p1)
                return
            }
            else -> {
                bind(p1)
                return
            }
        }
    }
}
