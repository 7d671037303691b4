/*
 * Each constant fixes a file suffix and a MIME type when it is declared. Both fields are public
 * and final, so callers read them directly.
 */
package app.contacts.sync;

/**
 * The formats an export is shared in: the suffix of the shared file's name and its MIME type.
 */
public enum ExportFormat {
    Vcf(".vcf", "text/x-vcard"),
    Csv(".csv", "text/csv"),
    Txt(".txt", "text/plain");

    public final String fileSuffix;
    public final String mimeType;

    ExportFormat(String fileSuffix, String mimeType) {
        this.fileSuffix = fileSuffix;
        this.mimeType = mimeType;
    }
}
