/*
 * Lets code reach a host's FragmentComponent through this interface alone.
 */
package support

import app.di.FragmentComponent

/** The host activity that holds the activity component its fragments read. */
interface ComponentOwner {
    val component: FragmentComponent
}
