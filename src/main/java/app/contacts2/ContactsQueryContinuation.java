/*
 * Resumption frame for ResultFlowMapper.a. It stores the resumed value, sets the sign bit of label
 * to flag a resume, and then calls a again.
 */
package app.contacts2;

public final class ContactsQueryContinuation extends t8.c_2 {
	public Object result;
	public int label;
	public final ResultFlowMapper owner;

	public ContactsQueryContinuation(final ResultFlowMapper owner, final r8.e_2 continuation) {
		this.owner = owner;
		super(continuation);
	}

	@Override
	public final Object n(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.a(null, this);
	}
}
