/*
 * Declares text lookups by string resource id, plus the contacts permission's label.
 */
package app.permission

/** The app's texts as the screens read them (PermissionLabelProvider). */
interface LabelProvider {
    fun getStringRes(id: Int): String

    fun getContactsPermissionLabel(): String
}
