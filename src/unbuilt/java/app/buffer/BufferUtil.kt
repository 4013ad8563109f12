/*
 * Helpers that work directly on okio Buffer segments: a byte comparison that spans segments, a
 * line reader that strips LF or CRLF endings, and a matcher that walks an Options trie over the
 * buffered bytes. They follow the segment chain through next, and selectPrefix treats coming back
 * around to head as the end of the data.
 */
package app.buffer

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * The 16 lowercase hex digit characters as UTF-8 bytes; index n holds the digit for value n.
 */
@JvmField
val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/** Compares [bytes] from index 1 up to [bytesLimit] with the data starting at [segmentPos], following the segment chain. */
fun rangeEquals(segment: Segment, segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
    var currentSegment = segment
    var pos = segmentPos
    var limit = currentSegment.limit
    var data = currentSegment.data
    // Index 0 is never compared here, so with bytesLimit 1 the loop does not run and the result is
    // true.
    var i = 1
    while (i < bytesLimit) {
        // When the current segment is used up, reading continues at the next segment's pos; a null
        // next throws through !!.
        if (pos == limit) {
            currentSegment = currentSegment.next!!
            data = currentSegment.data
            pos = currentSegment.pos
            limit = currentSegment.limit
        }
        if (data[pos] != bytes[i]) {
            return false
        }
        pos++
        i++
    }
    return true
}

/** Reads a line ending at [newline], dropping a preceding '\r' if present. */
fun Buffer.readUtf8Line(newline: Long): String {
    // Example: for "ab\r\n", newline is 3 and byte 2 is '\r', so "ab" is returned and two bytes
    // are skipped. With newline 0 there is no earlier byte, so an empty string is read and one
    // byte is skipped.
    if (newline > 0L) {
        val beforeNewline = newline - 1L
        if (this[beforeNewline] == '\r'.code.toByte()) {
            val result = readString(beforeNewline, Charsets.UTF_8)
            skip(2L)
            return result
        }
    }
    val result = readString(newline, Charsets.UTF_8)
    skip(1L)
    return result
}

/**
 * Walks the options trie against the buffered bytes. Returns the matched option index,
 * -1 when nothing matches, or -2 when the data ran out and [selectTruncated] is set.
 */
fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    // Each trie node holds an opcode, then a prefix index. An opcode of -n is a scan of n literal
    // bytes followed by one next step, and a positive n is a select with n candidate bytes
    // followed by n next steps. A next step of 0 or more is a final option index, and a negative
    // step is the negated trie position of the next node.
    val head = this.head
    if (head != null) {
        var data = head.data
        var pos = head.pos
        var limit = head.limit
        val trie = options.trie
        var s: Segment? = head
        var prefixIndex = -1
        var triePos = 0
        navigateTrie@ while (true) {
            val possiblePrefixPos = triePos + 1
            val scanOrSelect = trie[triePos]
            triePos += 2
            val possiblePrefixIndex = trie[possiblePrefixPos]
            // A prefix index of -1 means no option ends at this node; any other value becomes the
            // fallback result if later bytes fail to match.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex
            }
            // s is null once the data has wrapped back to head, so a node reached with no data
            // left breaks out to the truncation result.
            if (s == null) {
                break
            }
            var nextPos = 0
            var nextStep = 0
            if (scanOrSelect < 0) {
                // Scan: every byte of a run must match
                val scanEnd = scanOrSelect * -1 + triePos
                while (true) {
                    nextPos = pos + 1
                    val byteValue = data[pos].toInt() and 0xff
                    val nextTriePos = triePos + 1
                    if (byteValue != trie[triePos]) {
                        return prefixIndex
                    }
                    val scanComplete = nextTriePos == scanEnd
                    if (nextPos == limit) {
                        s = s!!.next!!
                        nextPos = s.pos
                        data = s.data
                        limit = s.limit
                        // Wrapping to head means the buffer is exhausted. Mid-run this counts as
                        // truncation; at the end of a run the next step is still taken, and the
                        // next node sees s as null.
                        if (s === head) {
                            if (!scanComplete) {
                                break@navigateTrie
                            }
                            s = null
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos]
                        break
                    }
                    pos = nextPos
                    triePos = nextTriePos
                }
            } else {
                // Select: pick the branch for the current byte
                nextPos = pos + 1
                val byteValue = data[pos].toInt() and 0xff
                val selectEnd = triePos + scanOrSelect
                while (true) {
                    if (triePos == selectEnd) {
                        // No candidate byte matched, so the last prefix index passed is returned,
                        // or -1 if there was none.
                        return prefixIndex
                    }
                    if (byteValue == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect]
                        if (nextPos == limit) {
                            s = s!!.next!!
                            nextPos = s.pos
                            data = s.data
                            limit = s.limit
                            if (s === head) {
                                s = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }
            // Example: a nextStep of 3 returns option 3, and a nextStep of -12 continues with the
            // node at trie position 12.
            if (nextStep >= 0) {
                return nextStep
            }
            triePos = -nextStep
            pos = nextPos
        }
        if (selectTruncated) {
            return -2
        }
        return prefixIndex
    }
    // An empty buffer has no head, so no bytes are read: the result is -2 when truncation is
    // requested, otherwise -1.
    if (!selectTruncated) {
        return -1
    }
    return -2
}
