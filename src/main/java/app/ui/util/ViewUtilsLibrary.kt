// Library internals that came with ViewUtils.kt (media parsing, zip, focus search, Play services
// checks): nothing in the app calls them, so this file stays out of the build.
package app.ui.util

import actions.GuardedAction
import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.b0_2
import com.google.android.gms.internal.ads.ap0
import com.google.android.gms.internal.ads.b1_2
import com.google.android.gms.internal.ads.b2_2
import com.google.android.gms.internal.ads.by0
import com.google.android.gms.internal.ads.et0
import com.google.android.gms.internal.ads.hf
import com.google.android.gms.internal.ads.iu
import com.google.android.gms.internal.ads.jf
import com.google.android.gms.internal.ads.js
import com.google.android.gms.internal.ads.k00
import com.google.android.gms.internal.ads.t2_2
import common.ActionCallback
import common.ChildFragmentVisitor
import common.CollectInLifecycle
import common.DefaultInsetsAnimation
import common.EventBuffer
import common.EventSource
import common.InsetsAnimationCallback
import common.InsetsTypeFilter
import common.ReadyCondition
import common.ReadyWait
import common.RunInLifecycle
import common.Subscribable
import common.SuspendGate
import common.hostFragmentManager
import app.ui.r0_2
import app.ui.r_2
import insets.AnchorInsetsListener
import j9.r1_2
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.max
import listeners.InsetsAnimationListener
import m.k4_2
import ui.tree.e1_2
import ui.tree.k0_2
import ui.tree.m0_2
import ui.tree.x0_2
import r5.l7_2
import ru.eeteam.sendcontactsfree.R
import u6.n_2
import functions.p_2
import app.collections.q_2
/**
 * A top-level var, so a single value is shared across the process; it starts as null.
 */
@JvmField
var activeHandler: k4_2? = null

/**
 * Process-wide. It is set to false after the first NoSuchMethodError from suppressLayout and never
 * reset.
 */
@JvmField
var layoutSuppressSupported = true

/**
 * Turns layout suppression on or off for this group, calling suppressLayout directly from API 29
 * and, below that, only until the first NoSuchMethodError.
 */
fun ViewGroup.setLayoutSuppressed(suppress: Boolean) {
    // From API 29 suppressLayout is public; below that it may be absent.
    if (Build.VERSION.SDK_INT >= 29) {
        suppressLayout(suppress)
    } else if (layoutSuppressSupported) {
        try {
            suppressLayout(suppress)
        } catch (e: NoSuchMethodError) {
            // The first NoSuchMethodError disables further attempts for the whole process, so
            // later calls below API 29 do nothing.
            layoutSuppressSupported = false
        }
    }
}

/** Returns whether [packageName] belongs to [uid]. */
fun checkOpPermission(uid: Int, context: Context, packageName: String): Boolean {
    val wrapper = i5.b_2.a(context)
    return try {
        val appOps = wrapper.w.getSystemService("appops") as AppOpsManager?
            ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
        // checkPackage throws SecurityException when uid does not own the package. A missing
        // service throws NullPointerException, which is not caught.
        appOps.checkPackage(uid, packageName)
        // Getting here means checkPackage returned without throwing, so the uid owns the package.
        true
    } catch (e: SecurityException) {
        false
    }
}

/** Maps a zero-based ordinal to its type value, falling back to 1. */
fun asType(ordinal: Int): Int {
    // Ordinals 0 to 5 map to 1 to 6, so 3 gives 4. Any other ordinal, including a negative one,
    // gives 1.
    val types = intArrayOf(1, 2, 3, 4, 5, 6)
    // Each type matches only the ordinal one below it, so the loop either returns on its single
    // match or falls through.
    for (type in types) {
        if (type - 1 == ordinal) {
            return type
        }
    }
    return 1
}

/**
 * Walks the payloads of one SEI unit and hands each payload that passes the type 4 header checks
 * to metadaVilta, with presentationTimeUs and all outputs. It then seeks past the payload by its
 * declared size.
 */
fun decom(presentationTimeUs: Long, seiBuffer: et0, outputs: Array<b1_2>) {
    // The last byte of the unit is not a payload, so parsing stops once one byte or less remains.
    while (seiBuffer.h() > 1) {
        // Values are encoded as a run of 0xFF bytes followed by a terminating byte.
        var payloadType = 0
        do {
            if (seiBuffer.h() == 0) {
                payloadType = -1
                break
            }
            val next = seiBuffer.o()
            // Bytes 255, 255, 3 sum to 513. Running out of data in the middle of a value yields -1
            // instead.
            payloadType += next
        } while (next == 255)

        // The size uses the same 255-run encoding as the type, so a size of 300 arrives as 255
        // then 45.
        var payloadSize = 0
        do {
            if (seiBuffer.h() == 0) {
                payloadSize = -1
                break
            }
            val next = seiBuffer.o()
            payloadSize += next
        } while (next == 255)

        // The next payload's position is fixed before any payload bytes are read, so metadaVilta
        // may leave the position anywhere.
        var nextPayloadPosition = seiBuffer.b + payloadSize

        // A size of -1 means the bytes ran out while reading it; a size above the value of h()
        // would run past the unit.
        if (payloadSize == -1 || payloadSize > seiBuffer.h()) {
            ap0.f("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
            // Jumping to the limit ends the outer loop and drops the rest of the unit.
            nextPayloadPosition = seiBuffer.c
        } else if (payloadType == 4 && payloadSize >= 8) {
            // Only payloads of type 4 with at least 8 bytes are inspected. All others are skipped
            // by their size.
            val countryCode = seiBuffer.o()
            var providerCode = seiBuffer.s()
            var userIdentifier = 0
            // Only provider 49 carries a further value from j() before the user data type code, so
            // the field order depends on the provider.
            if (providerCode == 49) {
                userIdentifier = seiBuffer.j()
                providerCode = 49
            }
            val userDataTypeCode = seiBuffer.o()
            if (providerCode == 47) {
                // With provider code 47, one byte after the user data type code is skipped.
                seiBuffer.f(1)
                providerCode = 47
            }
            // A provider 47 payload needs just these three checks, while provider 49 must also
            // carry userIdentifier 1195456820, which is checked next.
            var messageIsSupportedType = countryCode == 181
                    && (providerCode == 49 || providerCode == 47)
                    && userDataTypeCode == 3
            if (providerCode == 49) {
                messageIsSupportedType = messageIsSupportedType and (userIdentifier == 1195456820)
            }
            if (messageIsSupportedType) {
                metadaVilta(presentationTimeUs, seiBuffer, outputs)
            }
        }
        // Every path ends here, so skipped, parsed and malformed payloads alike resume at
        // nextPayloadPosition.
        seiBuffer.e(nextPayloadPosition)
    }
}

/**
 * Turns key=value comment strings into frames in input order. METADATA_BLOCK_PICTURE values go
 * through Base64 decoding and b2_2.a, every other pair becomes a t2_2, and the list is wrapped in
 * js.
 */
fun CommentHeaderFromVorbisComments(vorbisCommentKeyValuePairs: List<*>): js? {
    val frames = mutableListOf<Any>()
    for (vorbisCommentKeyValuePair in vorbisCommentKeyValuePairs) {
        // The limit keeps any '=' inside the value, so "A=b=c" yields key "A" and value "b=c". A
        // non-String element throws ClassCastException.
        val keyAndValue = (vorbisCommentKeyValuePair as String).split("=", limit = 2)
        if (keyAndValue.size != 2) {
            // An entry without '=' is logged and skipped rather than failing the whole list.
            ap0.f("VorbisUtil", "Failed to parse Vorbis comment: ".plus(vorbisCommentKeyValuePair))
        } else {
            // The key match is exact and case-sensitive, so a lowercase metadata_block_picture key
            // is kept as an ordinary t2_2 pair.
            if (keyAndValue[0] == "METADATA_BLOCK_PICTURE") {
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input, which the
                    // RuntimeException handler below also catches.
                    val pictureBytes = Base64.decode(keyAndValue[1], Base64.DEFAULT)
                    val metadataBlockPicture = b2_2.a(et0(pictureBytes))
                    frames.add(metadataBlockPicture)
                } catch (e: RuntimeException) {
                    // A bad picture is logged and dropped, and the other comments are still kept.
                    ap0.g("VorbisUtil", "Failed to parse vorbis picture", e)
                }
            } else {
                val frame = t2_2(keyAndValue[0], keyAndValue[1])
                frames.add(frame)
            }
        }
    }
    // The result is null, not an empty container, when nothing was parsed.
    return if (frames.isEmpty()) null else js(frames)
}

/** Writes the caption data that follows to every output, when the data flag is set. */
fun metadaVilta(time: Long, ccDataBuffer: et0, outputs: Array<b1_2>) {
    // Nothing more is read when bit 0x40 of flags is clear, so no output receives data: flags 0x05
    // returns here, while 0x45 continues.
    val flags = ccDataBuffer.o()
    if ((flags and 0x40) == 0) {
        return
    }
    // The low 5 bits count entries of 3 bytes each, so flags 0x45 give 5 entries and a 15-byte
    // sample.
    val entries = flags and 0x1F
    // The byte after flags is skipped, so the entries begin at the recorded position.
    ccDataBuffer.f(1)
    val position = ccDataBuffer.b
    for (i in outputs.indices) {
        val output = outputs[i]
        // The length is the same for every output. With zero entries each output still gets e and,
        // unless the time matches, c, both with length 0.
        val sampleLength = entries * 3
        // Every output rewinds to the same position, so each one receives identical bytes.
        ccDataBuffer.e(position)
        output.e(sampleLength, ccDataBuffer)
        // When time equals this value, the bytes are still written but no sample is committed.
        if (time != -9223372036854775807L) {
            output.c(time, 1, sampleLength, 0, null)
        }
    }
}

/** Returns a {@link k00} parsed from {@link et0}. */
@Throws(iu::class)
fun glDetachVertexBuffer(
    bytes: et0,
    isFirstPacket: Boolean,
    hasContent: Boolean,
): k00 {
    // Only the first packet carries the 7-byte type 3 header. Other packets start directly at the
    // vendor length.
    if (isFirstPacket) {
        // With validateOnly false, a bad header throws iu rather than returning false, so the
        // result can be ignored.
        checkVorbisHeader(packetType = 3, bytes, validateOnly = false)
    }

    // The layout is the vendor length and vendor string, then the comment count, then each comment
    // as a length followed by its string.
    val vendorString = bytes.B(bytes.u().toInt(), by0.c)

    // The count is read before any comment and sizes the array, so a count of 0 gives an empty
    // array and the loop below reads nothing.
    val commentListLen = bytes.u()
    val comments = Array(commentListLen.toInt()) { "" }
    for (i in comments.indices) {
        val len = bytes.u().toInt()
        // Each comment reads exactly len bytes with the same B call as the vendor string, so
        // comments are taken back to back in order.
        val nextComment = bytes.B(len, by0.c)
        comments[i] = nextComment
    }
    // The framing byte is read only when hasContent is set, and its low bit must then be 1.
    if (hasContent && ((bytes.o() and 0x01) == 0)) {
        throw iu.a("framing bit expected to be set", null)
    }
    // The framing byte, when read, is checked but not kept in the result.
    return k00(vendorString, comments)
}

/**
 * Verifies that [hasContent] starts with a Vorbis header of type [packetType].
 *
 * If [validateOnly] is set, a mismatch returns false instead of throwing.
 */
@Throws(iu::class)
public fun checkVorbisHeader(packetType: Int, hasContent: et0, validateOnly: Boolean): Boolean {
    // The 7 bytes are one packet type byte plus the six letters of "vorbis".
    if (hasContent.h() < 7) {
        // A short buffer is rejected before o() is called, so that failure consumes nothing.
        if (validateOnly) {
            return false
        } else {
            throw iu.a("too short header: " + hasContent.h(), null)
        }
    }
    // The type is compared before the letters, so a wrong type fails after one byte and leaves the
    // letters unread; for packetType 3 the message reads "expected header type 3".
    if (hasContent.o() != packetType) {
        if (validateOnly) {
            return false
        } else {
            throw iu.a(
                "expected header type " + Integer.toHexString(packetType),
                null
            )
        }
    }
    // Reading stops at the first mismatched letter, so a failure leaves the position anywhere
    // within these bytes. On success exactly 7 bytes are consumed.
    if (hasContent.o() != 'v'.code
        || hasContent.o() != 'o'.code
        || hasContent.o() != 'r'.code
        || hasContent.o() != 'b'.code
        || hasContent.o() != 'i'.code
        || hasContent.o() != 's'.code
    ) {
        if (validateOnly) {
            return false
        } else {
            throw iu.a("expected characters 'vorbis'", null)
        }
    }
    return true
}

/**
 * Returns a {@link Pair} containing a {@link ByteBuffer} of Zip EoCD and its start position in the
 * given {@code file} or {@code null} if the ZIP end of central directory record cannot be found.
 */
@Throws(IOException::class)
fun findEndOfCentralDirectory(file: RandomAccessFile, maxCommentSize: Int): Pair<ByteBuffer, Long>? {
    // Files under 22 bytes cannot hold the minimum record, so null is returned before anything is
    // read.
    val fileSize = file.length()
    if (fileSize < 22L) {
        return null
    }

    // The window holds the 22-byte minimum record plus up to maxCommentSize comment bytes, but
    // never more than the file. For example, a 100-byte file with maxCommentSize 65535 reads all
    // 100 bytes from offset 0.
    val buffer = ByteBuffer.allocate(Math.min(maxCommentSize.toLong(), fileSize - 22L).toInt() + 22)
    // The order is set before zipLittleEndian, which would otherwise throw
    // IllegalArgumentException, and before any getInt or getShort below.
    buffer.order(ByteOrder.LITTLE_ENDIAN)
    // start is the file offset of buffer index 0, so start + signaturePos gives the record's
    // offset in the file.
    val start = fileSize - buffer.capacity()
    file.seek(start)
    // readFully fills the whole buffer or throws EOFException, so a file that shrinks after
    // length() was read fails here instead of leaving stale bytes.
    file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
    zipLittleEndian(buffer)

    // Walks back from the last possible record start, matching the signature and comment length.
    var signaturePos = -1
    val capacity = buffer.capacity()
    if (capacity >= 22) {
        val emptyCommentStart = capacity - 22
        // For the 100-byte file, emptyCommentStart is 78, and candidates start at offset 78 and
        // move back one byte per comment length tried.
        val maxCommentLength = Math.min(emptyCommentStart, 65535)
        for (commentLength in 0 until maxCommentLength) {
            val candidate = emptyCommentStart - commentLength
            // The comment length is an unsigned 16-bit value 20 bytes into the record, hence the
            // mask.
            if (buffer.getInt(candidate) == 101010256
                && (buffer.getShort(candidate + 20).toInt() and 0xFFFF) == commentLength
            ) {
                signaturePos = candidate
                // The walk goes backward, so stopping at the first hit keeps the record nearest
                // the end of the file.
                break
            }
        }
    }
    if (signaturePos != -1) {
        (buffer as Buffer).position(signaturePos)
        // The slice covers the record and its comment up to the end of the file. A new slice
        // starts out big-endian, so the order is set again.
        val eocd = buffer.slice()
        eocd.order(ByteOrder.LITTLE_ENDIAN)
        // The second value is an absolute file offset. Start 0 and signaturePos 78 give 78, and a
        // 200-byte window in a 1000-byte file starts at 800.
        return Pair.create(eocd, start + signaturePos)
    }
    return null
}

/**
 * Only checks the order and never sets it, so callers must switch to LITTLE_ENDIAN first.
 */
fun zipLittleEndian(buffer: ByteBuffer) {
    require(buffer.order() == ByteOrder.LITTLE_ENDIAN) {
        "ByteBuffer byte order must be little endian"
    }
}

/**
 * Returning Nothing lets a when branch that calls it fit any result type.
 */
private fun throwInvalidDirection(): Nothing =
    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")

/**
 * Decides whether candidate should replace bestCandidate when focus moves from source in
 * direction. It judges first by overlap on the perpendicular axis and, for up and down, then by
 * distance.
 */
fun isBetterFocusCandidate(
    direction: Int,
    source: Rect,
    candidate: Rect,
    bestCandidate: Rect
): Boolean {
    val candidateOverlapping = overlapsInDirection(direction, source, candidate)
    val bestCandidateOverlapping = overlapsInDirection(direction, source, bestCandidate)

    // A candidate can only win by overlapping the source on the perpendicular axis while the best
    // one does not.
    if (bestCandidateOverlapping || !candidateOverlapping) {
        return false
    }

    // The best candidate is not fully ahead of the source in this direction.
    val candidateIntersection = when (direction) {
        // For example, FOCUS_LEFT with source.left 50 and bestCandidate.right 60 is true, so the
        // overlapping candidate wins.
        View.FOCUS_LEFT -> source.left < bestCandidate.right
        View.FOCUS_UP -> source.top < bestCandidate.bottom
        View.FOCUS_RIGHT -> source.right > bestCandidate.left
        View.FOCUS_DOWN -> source.bottom > bestCandidate.top
        else -> throwInvalidDirection()
    }

    // If the best candidate is not fully beyond the source edge, the overlapping candidate wins.
    if (candidateIntersection) {
        return true
    }

    // Left and right stop here, so for them an overlapping candidate wins even when the best one
    // lies fully beyond the source edge.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }

    // This applies to vertical directions only. The candidate wins when its gap is smaller than
    // the best one's far-edge distance, floored at 1.
    val distance = getDistanceInDirection(direction, source, candidate)

    // For FOCUS_DOWN with source bottom 100, candidate top 120 and best bottom 150, 20 < 50 holds.
    // The floor of 1 lets a touching candidate at distance 0 win when the best's far edge is at or
    // before the source's.
    return distance < max(1, when (direction) {
        View.FOCUS_LEFT -> source.left - bestCandidate.left
        View.FOCUS_UP -> source.top - bestCandidate.top
        View.FOCUS_RIGHT -> bestCandidate.right - source.right
        View.FOCUS_DOWN -> bestCandidate.bottom - source.bottom
        else -> throwInvalidDirection()
    })
}

/**
 * Tests overlap on the axis perpendicular to travel: horizontal spans for up and down, vertical
 * spans for left and right. Any other direction throws IllegalArgumentException.
 */
fun overlapsInDirection(direction: Int, source: Rect, dest: Rect) = when (direction) {
    // Edges are inclusive, so rects that just touch count as overlapping. Source right 10 and dest
    // left 10 overlap for FOCUS_UP.
    View.FOCUS_DOWN,
    View.FOCUS_UP
    -> dest.right >= source.left && dest.left <= source.right

    View.FOCUS_LEFT,
    View.FOCUS_RIGHT
    -> dest.bottom >= source.top && dest.top <= source.bottom

    else -> { // should never happen
        throwInvalidDirection()
    }
}

/**
 * With FOCUS_DOWN and a source from top 0 to bottom 100, a dest spanning 50 to 150 gives true,
 * while one spanning 50 to 90 gives false because it ends above the source's bottom.
 */
fun isPartiallyInDirection(direction: Int, source: Rect, dest: Rect): Boolean = when (direction) {
    // For FOCUS_DOWN, dest must end below the source's bottom and begin below its top. The other
    // directions mirror this.
    View.FOCUS_DOWN -> {
        (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
    }
    View.FOCUS_UP -> {
        (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
    }
    View.FOCUS_LEFT -> {
        (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
    }
    View.FOCUS_RIGHT -> {
        (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
    }
    else -> { // should never happen
        throwInvalidDirection()
    }
}

/**
 * Returns true only when three things hold: callingUid owns the com.google.android.gms package,
 * the package manager can load its signatures, and a5.k_2.f accepts them, either directly or
 * through the second call that also needs a5.j_2.a.
 */
fun Context.isGmsPackageTrusted(callingUid: Int): Boolean {
    // The uid must own the package before its signature is looked at.
    if (!checkOpPermission(callingUid, this, "com.google.android.gms")) {
        return false
    }

    val packageManager = this.packageManager
    val packageInfo: PackageInfo?
    try {
        packageInfo = packageManager.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES)
    } catch (e: PackageManager.NameNotFoundException) {
        // The log line is written only when debug logging is on for the UidVerifier tag; the
        // result is false either way.
        if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
            Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false")
        }
        return false
    }

    // verifier is consulted only on the second-check path, where its v field is cast to Context
    // for a5.j_2.a.
    val verifier = a5.k_2.c(this)
    var isGoogleSignatureMatch = false
    // A null package info gives false.
    if (packageInfo != null) {
        // A package that fails the first check gets the second one, which is accepted only when
        // a5.j_2.a returns true for the verifier's context.
        if (!a5.k_2.f(packageInfo, false)) {
            if (!a5.k_2.f(packageInfo, true)) {
                return isGoogleSignatureMatch
            }
            if (!a5.j_2.a(verifier.v as Context)) {
                Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                return isGoogleSignatureMatch
            }
        }
        isGoogleSignatureMatch = true
    }

    return isGoogleSignatureMatch
}

/**
 * The gap from source's leading edge to dest's facing edge in direction, clamped at 0;
 * isBetterFocusCandidate uses it for up and down moves.
 */
fun getDistanceInDirection(direction: Int, source: Rect, dest: Rect): Int = when (direction) {
    View.FOCUS_DOWN -> {
        // Overlapping rects give 0, never a negative gap. Source bottom 100 and dest top 80 gives
        // 0.
        max(0, dest.top - source.bottom)
    }
    View.FOCUS_UP -> {
        max(0, source.top - dest.bottom)
    }
    // Source left 50 and dest right 30 give 20; dest right 60 gives 0.
    View.FOCUS_LEFT -> {
        max(0, source.left - dest.right)
    }
    View.FOCUS_RIGHT -> {
        max(0, dest.left - source.right)
    }
    else -> { // should never happen
        throwInvalidDirection()
    }
}

/**
 * abs makes the result independent of which side dest lies on, so swapping source and dest gives
 * the same value.
 */
fun getCenterDistanceInDirection(direction: Int, source: Rect, dest: Rect): Int = abs(
    when (direction) {
        // Centers are compared on the axis perpendicular to travel, using integer halves. Left 0
        // width 10 against left 20 width 5 gives |5 - 22| = 17.
        View.FOCUS_DOWN,
        View.FOCUS_UP
        -> (source.left + source.width() / 2) - (dest.left + dest.width() / 2)
        View.FOCUS_LEFT,
        View.FOCUS_RIGHT
        -> (source.top + source.height() / 2) - (dest.top + dest.height() / 2)
        else -> { // should never happen
            throwInvalidDirection()
        }
    }
)

fun markElapsed(tracker: jf, event: hf?, vararg labels: String) {
    // A null event returns before the clock is read, so tracker.c is never called for it.
    if (event == null) {
        return
    }
    // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes.
    tracker.c(event, SystemClock.elapsedRealtime(), *labels)
}

/** Returns the number of bits needed to represent [value]. */
fun iLog(value: Int): Int {
    var remaining = value
    var bits = 0
    // Zero and negatives give 0; 5 (binary 101) gives 3 and 8 gives 4.
    while (remaining > 0) {
        remaining = remaining ushr 1
        bits++
    }
    // For 1 the loop runs once, giving 1; for Int.MAX_VALUE it runs 31 times.
    return bits
}
