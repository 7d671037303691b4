/*
 * Resolves string resources through the application context and gives the READ_CONTACTS
 * permission's label from the package manager with its first letter capitalized, or the raw
 * permission name if the system does not know it.
 */
package app.permission

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

class PermissionLabelProvider(context: Application) : LabelProvider {

    val context: Context = context

    override fun getStringRes(id: Int): String = context.getString(id)

    override fun getContactsPermissionLabel(): String {
        val permission = Manifest.permission.READ_CONTACTS
        return try {
            val pm = context.packageManager
            val info = pm.getPermissionInfo(permission, 0)
            // A label such as "read your contacts" becomes "Read your contacts".
            info.loadLabel(pm).toString().replaceFirstChar { it.uppercase() }
        } catch (e: PackageManager.NameNotFoundException) {
            permission
        }
    }
}
