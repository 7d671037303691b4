/*
 * Resumes a suspended ResultFlowMapper.a call: n stores the resumed value in result, sets the top
 * bit of label, and calls a(null, this) again.
 */
package app.contacts2;

public final class ResumeContinuation extends t8.c_2 {

    public Object result;
    public int label;
    public final ResultFlowMapper collector;

    public ResumeContinuation(ResultFlowMapper collector, r8.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.a(null, this);
    }
}
