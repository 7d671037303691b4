package app.share

/**
 * What the share-text screen shows: the text and the option chips.
 */
data class ShareTextResult(@JvmField val text: String, @JvmField val options: List<OptionItem>)
