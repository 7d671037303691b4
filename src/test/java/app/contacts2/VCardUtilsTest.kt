/*
 * Pins VCardUtils' escaping, line folding and CSV quoting to exact strings, including the fold
 * lengths and the doubled quotes.
 */
package app.contacts2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The vCard escaping and folding and the CSV quoting that the exports rest on. */
class VCardUtilsTest {
    @Test
    fun escapeDoublesBackslashesFirstAndEscapesSeparatorsAndLineBreaks() {
        // The backslash becomes two backslashes, the comma and the semicolon each get a backslash,
        // and the line break becomes backslash-n.
        assertEquals("a\\\\b\\,c\\;d\\ne", with(VCardUtils) { "a\\b,c;d\ne".escape() })
    }

    @Test
    fun foldedLinesContinueWithASpaceAndUnfoldToTheOriginal() {
        val line = "NOTE:" + "x".repeat(155)
        val folded = VCardUtils.foldLines(line)
        val parts = folded.split("\n")
        // 160 characters fold into parts of 75, 76 and 11. Each continuation is a leading space
        // plus at most 75 characters: 75 + 75 + 10 = 160.
        assertEquals(listOf(75, 76, 11), parts.map { it.length })
        assertTrue(parts.drop(1).all { it.startsWith(" ") })
        assertEquals(line, folded.replace("\n ", ""))
        // 150 characters need only one break: 75 characters, then a space and the remaining 75.
        assertEquals(1, VCardUtils.foldLines("x".repeat(150)).count { it == '\n' })
        assertEquals("FN:Ann", VCardUtils.foldLines("FN:Ann"))
    }

    @Test
    fun quoteWrapsCommasAndLineBreaksAndDoublesQuotes() {
        // Each input ends with the field's trailing comma; quoting wraps only the text before it,
        // and a field with nothing to quote is returned unchanged.
        assertEquals("plain,", VCardUtils.quote("plain,"))
        assertEquals("\"Lee & Partners, Ltd.\",", VCardUtils.quote("Lee & Partners, Ltd.,"))
        assertEquals("\"two\nlines\",", VCardUtils.quote("two\nlines,"))
        assertEquals("\"say \"\"hi\"\"\",", VCardUtils.quote("say \"hi\","))
    }
}
