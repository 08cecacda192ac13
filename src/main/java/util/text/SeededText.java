package util.text;

import core.lib.base.util.CollectionUtils;

public class SeededText {

	public static final String[] TABLE = new String[3];

	static {
		TABLE[0] = "";
		TABLE[1] = "";
		TABLE[2] = "";
	}

	// Decodes the text for the given key: the low half seeds a hash chain,
	// the high half selects the start position in the table.
	public static String fromSeed(long seed) {
		String[] table = TABLE;
		long low = 0xffffffffL & seed;
		long mixed = (low ^ low >>> 33) * 7109453100751455733L;
		long hash = CollectionUtils.mix((mixed ^ mixed >>> 28) * -3808689974395783757L >>> 32);
		long nextHash = CollectionUtils.mix(hash);
		int start = (int) (seed >>> 32 ^ hash >>> 32 & 0xffffL ^ nextHash >>> 16 & ~0xffffL);
		long state = CollectionUtils.step(start, table, nextHash);
		int length = (int) (state >>> 32 & 0xffffL);
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			state = CollectionUtils.step(start + i + 1, table, state);
			result[i] = (char) (int) (state >>> 32 & 0xffffL);
		}
		return new String(result);
	}

}
