package androidx.multidex;

import android.graphics.PointF;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import o.DecodeState;

public final class BuildConfig {


	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID;
	public static final String BUILD_TYPE;
	public static final String FLAVOR;
	public static final int VERSION_CODE = -1;
	public static final String VERSION_NAME;

	private static int seed;
	private static long keyLong;
	private static char keyChar;
	private static int keyInt;
	private static int cursor;

	static void initKeys() {
		keyChar = '\u6cb3';
		keyLong = (long) 0;
		keyInt = (int) 0;
	}

	// Decodes an obfuscated string into result[0].
	private static void decrypt(char charKey, int intKey, char[] src, char[] seedParts, char[] keys, Object[] result) {
		synchronized (DecodeState.lock) {
			keys = keys.clone();
			seedParts = seedParts.clone();
			keys[0] ^= charKey;
			seedParts[2] += intKey;
			char[] output = new char[src.length];
			DecodeState.index = 0;
			while (DecodeState.index < output.length) {
				DecodeState.current = (char) ((seedParts[(DecodeState.index + 2) % 4] + keys[DecodeState.index % 4] * 32718) % 0xFFFF);
				seedParts[(DecodeState.index + 3) % 4] = (char) ((seedParts[(DecodeState.index + 2) % 4] + keys[(DecodeState.index + 3) % 4] * 32718) / 0xFFFF);
				keys[(DecodeState.index + 3) % 4] = DecodeState.current;
				output[DecodeState.index] = (char) (src[DecodeState.index] ^ keys[(DecodeState.index + 3) % 4] ^ keyLong ^ (long) keyInt ^ keyChar);
				DecodeState.index++;
			}
			result[0] = new String(output);
		}
	}


	static {
		initKeys();
		VERSION_NAME = "";
		FLAVOR = "";
		{
			Object[] result = new Object[1];
			decrypt((char) (TypedValue.complexToFraction(0, 0, 0) > 0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0 ? 0 : -1)), 931624978 + (ViewConfiguration.getTouchSlop() >> 0x00008), new char[]{}, new char[]{}, new char[]{}, result);
			BUILD_TYPE = ((String) result[0]).intern();
		}
		{
			Object[] result = new Object[1];
			decrypt((char) ((ViewConfiguration.getScrollBarSize() >> 0x00008) + 7065), -1127865205 - (PointF.length(0, 0) > 0 ? 1 : (PointF.length(0, 0) == 0 ? 0 : -1)), new char[]{}, new char[]{}, new char[]{}, result);
			APPLICATION_ID = ((String) result[0]).intern();
		}
		seed = 1;
		cursor = 9 + seed;
		cursor %= 128;
		if ((9 + seed) % 2 != 0) {
			((BuildConfig) null).superHashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}


}
