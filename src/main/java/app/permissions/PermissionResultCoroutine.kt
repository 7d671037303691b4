package app.permissions

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.ui.ResultOwner
import fragments.showFragment
import kotlinx.coroutines.Job

public suspend fun ResultOwner.PermissionResultCoroutine(
	requester: (Set<String>, Bundle?) -> Boolean,
	permissions: Set<String>,
	savedInstanceState: Bundle?,
) {
	// Wait until the owner is resumed before showing anything
	lifecycle.withResumed { }
	// Called only after resume; its Boolean is stored on the fragment, not acted on here.
	val requesterResult = requester(permissions, savedInstanceState)

	val fragment = PermissionRequestState()
	// Copied into a HashSet, detached from the caller's set.
	fragment.permissions = HashSet(permissions)
	fragment.requesterResult = requesterResult
	fragment.applyArguments(savedInstanceState)
	showFragment(this, fragment)

	// Suspend until the fragment's lifecycle scope is finished
	fragment.lifecycleScope.coroutineContext[Job]?.join()
}
