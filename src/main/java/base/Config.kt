package base

import android.os.Bundle

/** The settings of the runtime-permission helper (PermissionsManager): the permissions it manages and the arguments of its requests. */
class Config(@JvmField val permissions: Set<String>, @JvmField val args: Bundle?)
