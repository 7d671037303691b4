package args

import androidx.fragment.app.Fragment
import app.core.ResultHandler

/** The delegate of a property that reads the fragment's argument of the property's name. */
fun fragmentArgs(fragment: Fragment): ResultHandler = ResultHandler(fragment)
