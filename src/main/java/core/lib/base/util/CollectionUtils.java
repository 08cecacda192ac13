/*
 * Stand-in, not the decoding chain: the helpers that SeededText.fromSeed calls were not part of the
 * project's sources. These give every id a stable text of its own (6 to 12 lower-case letters and
 * digits), usable as a preference or bundle key, a URL path segment, a header and a format string
 * (the letters are all pattern letters of SimpleDateFormat, so it also works as a date pattern).
 * No text is recovered from an id.
 */
package core.lib.base.util;

public final class CollectionUtils {

	/**
	 * Twenty symbols; a character step picks one by the unsigned remainder modulo 20.
	 */
	private static final char[] ALPHABET = "adhkmsuwyz0123456789".toCharArray();
	/**
	 * Kept in the low 16 bits of every state step returns; seeing it tells step the length has
	 * already been produced.
	 */
	private static final long MARK = 0x5eedL;

	private CollectionUtils() {
	}

	/**
	 * Spreads every input bit across all 64 output bits through alternating xor-shifts and
	 * multiplications, so nearby inputs give unrelated outputs.
	 */
	public static long mix(long value) {
		value ^= value >>> 33;
		value *= 0xff51afd7ed558ccdL;
		value ^= value >>> 33;
		value *= 0xc4ceb9fe1a85ec53L;
		return value ^ value >>> 33;
	}

	/** The first call on a fresh hash gives the length; every later call gives one character. */
	public static long step(int position, String[] table, long state) {
		// Mixing the position in means each character depends on its index as well as on the
		// running state.
		long next = mix(state ^ (position * 0x9e3779b97f4a7c15L));
		long value = (state & 0xffffL) == MARK
				? ALPHABET[(int) Long.remainderUnsigned(next, ALPHABET.length)]
				: 6 + Long.remainderUnsigned(next, 7);
		// Packs the result: the value goes into bits 32 to 47, high and middle bits of the hash
		// carry the state forward, and the low 16 bits become the marker.
		return (next & 0xffff000000000000L) | value << 32 | (next & 0xffff0000L) | MARK;
	}
}
