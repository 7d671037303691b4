/*
 * CsvExportJob reads this count to decide how the notes cell ends.
 */
package app.contacts2

/** Counts the fields that VCardUtils.appendField writes into a CSV cell. */
class FieldTracker {
    var fields = 0
        private set

    fun onField() {
        fields++
    }
}
