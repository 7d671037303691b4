/*
 * Each constant pairs a chip with its string resource. DEFAULT is built from values(), so a newly
 * added constant starts switched on and the default list keeps declaration order.
 */
package app.share;

import java.util.Arrays;

import ru.eeteam.sendcontactsfree.R;

/**
 * The parts of the share text that the option chips switch on and off; a chip shows labelRes.
 */
public enum ShareOption {
    Name(R.string.share_option_name),
    DataType(R.string.share_option_data_type),
    Label(R.string.share_option_label),
    Separator(R.string.share_option_separator);

    /**
     * The selection a newly opened screen starts from: every option on.
     */
    public static final Iterable<ShareOption> DEFAULT = Arrays.asList(values());

    public final int labelRes;

    ShareOption(int labelRes) {
        this.labelRes = labelRes;
    }
}
