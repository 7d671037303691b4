/*
 * Turns a contact field into the text shown for it, as a one-argument Kotlin function. The kind
 * given at construction picks the behavior: 0 yields a fixed resource string per field subtype,
 * and any other value asks a labeled field for its own label text using the provider's Context.
 * Both branches cast the stored LabelProvider to PermissionLabelProvider.
 */
package app.share;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Lambda;
import app.contacts.sync.AddressEntry;
import app.contacts.sync.ContactField;
import app.contacts.sync.PhoneEntry;
import app.contacts.sync.EmailEntry;
import app.contacts.sync.LabeledContactField;
import app.contacts.sync.NoteEntry;
import app.contacts.sync.OrganizationEntry;
import app.contacts.sync.StructuredName;
import app.contacts.sync.UrlEntry;
import kotlin.jvm.functions.Function1;
import app.permission.LabelProvider;
import app.permission.PermissionLabelProvider;
import kotlin.jvm.internal.Intrinsics;

import ru.eeteam.sendcontactsfree.R;

/**
 * Maps contact data kinds to their display labels.
 */
public final class OptionLabelMapper extends Lambda implements Function1 {

	/**
	 * kind picks the branch. 0 maps a ContactField subtype to a fixed string, and any other value
	 * maps a LabeledContactField through its label.
	 */
	public final int kind;
	public final LabelProvider resources;

	public OptionLabelMapper(LabelProvider resources, int kind) {
		// The 1 passed to Lambda is the function's arity, matching Function1.
		super(1);
		this.kind = kind;
		this.resources = resources;
	}

	@Override
	public final Object invoke(Object item) {
		int kind = this.kind;
		LabelProvider resources = this.resources;

		switch (kind) {
			case 0: {
				ContactField name = (ContactField) item;
				// The null check runs before the subtype tests, so a null item throws here instead
				// of falling through to NoWhenBranchMatchedException.
				Intrinsics.checkNotNullParameter(name, "it");
				// resources must be a PermissionLabelProvider or the cast throws.
				PermissionLabelProvider provider = (PermissionLabelProvider) resources;

				// Name fields are rejected outright, so callers must filter them out before
				// mapping with kind 0.
				if (name instanceof StructuredName) {
					throw new IllegalStateException("Type Name shouldn't be displayed".toString());
				}

				final String label;
				if (name instanceof AddressEntry) {
					label = provider.getStringRes(R.string.address);
				} else if (name instanceof OrganizationEntry) {
					label = provider.getStringRes(R.string.company);
				} else if (name instanceof EmailEntry) {
					label = provider.getStringRes(R.string.email);
				} else if (name instanceof NoteEntry) {
					label = provider.getStringRes(R.string.note);
				} else if (name instanceof PhoneEntry) {
					// PhoneEntry entries are labelled as phone.
					label = provider.getStringRes(R.string.phone);
				} else {
					// Any ContactField subtype not listed above ends in
					// NoWhenBranchMatchedException.
					if (!(name instanceof UrlEntry)) {
						throw new NoWhenBranchMatchedException();
					}
					label = provider.getStringRes(R.string.website);
				}
				return label;
			}

			default: {
				// Throws ClassCastException if a mapper with a nonzero kind receives a field that
				// is not a LabeledContactField.
				LabeledContactField labeled = (LabeledContactField) item;
				Intrinsics.checkNotNullParameter(labeled, "it");
				PermissionLabelProvider provider = (PermissionLabelProvider) resources;

				return labeled.labelText(provider.getContext());
			}
		}
	}
}
