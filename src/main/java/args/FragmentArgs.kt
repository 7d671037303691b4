package args

import androidx.fragment.app.Fragment
import app.core.FragmentArgDelegate

/** The delegate of a property that reads the fragment's argument of the property's name. */
fun fragmentArgs(fragment: Fragment): FragmentArgDelegate = FragmentArgDelegate(fragment)
