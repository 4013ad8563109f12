/*
 * Models an IPv6 network as any address inside it plus a prefix. The first and last addresses
 * clear or set the low 128 − prefix bits. Ordering, equality and hashing use that aligned first
 * address together with the prefix, so different addresses in one network compare equal. Example:
 * address 5 with prefix 126 spans 4 to 7 and splits into 4/127 and 6/127.
 */
package net

import java.math.BigInteger

/**
 * An IPv6 network (address and prefix length) that TypedWrapper kind 14 keeps in a sorted set,
 * marked [included] in or excluded from the routes. Ranges sort by first address, and at the same
 * first address the narrower (longer prefix) comes first; two ranges are equal when they cover the
 * same addresses.
 */
class IpRange : Comparable<IpRange> {
    @JvmField var address: BigInteger = BigInteger.ZERO
    @JvmField var prefixLength: Int = 0
    @JvmField var included: Boolean = false

    private fun hostBits(): Int = 128 - prefixLength

    /** The address with every host bit cleared. */
    fun firstAddress(): BigInteger = address.shiftRight(hostBits()).shiftLeft(hostBits())

    /** The address with every host bit set. */
    fun lastAddress(): BigInteger = firstAddress().add(BigInteger.ONE.shiftLeft(hostBits())).subtract(BigInteger.ONE)

    /** The two halves of this range, one bit longer prefix each, with the same [included] flag. */
    fun split(): Array<IpRange> {
        val lower = IpRange().also {
            it.address = firstAddress()
            it.prefixLength = prefixLength + 1
            it.included = included
        }
        val upper = IpRange().also {
            // The upper half starts one past the end of the lower half: for 4/127 that end is 5,
            // so the upper half starts at 6.
            it.address = lower.lastAddress().add(BigInteger.ONE)
            it.prefixLength = prefixLength + 1
            it.included = included
        }
        return arrayOf(lower, upper)
    }

    override fun compareTo(other: IpRange): Int {
        val byStart = firstAddress().compareTo(other.firstAddress())
        if (byStart != 0) return byStart
        // The arguments are swapped: comparing a /64 with a /65 returns a positive value, so the
        // /65 sorts first.
        return other.prefixLength.compareTo(prefixLength)
    }

    override fun equals(other: Any?): Boolean =
        other is IpRange && prefixLength == other.prefixLength && firstAddress() == other.firstAddress()

    override fun hashCode(): Int = firstAddress().hashCode() * 31 + prefixLength
}
