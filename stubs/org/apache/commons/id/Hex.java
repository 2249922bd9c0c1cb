/*
 * Stand-in for Apache Commons Id's Hex, which was never released to Maven Central. It holds only
 * the member this project calls.
 */
package org.apache.commons.id;

public class Hex
{
	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * Two lower-case hex characters for each byte, in order.
	 */
	public static char[] encodeHex(byte[] data)
	{
		char[] out = new char[data.length * 2];
		for (int i = 0; i < data.length; i++)
		{
			out[2 * i] = DIGITS[(data[i] >> 4) & 0x0F];
			out[2 * i + 1] = DIGITS[data[i] & 0x0F];
		}
		return out;
	}
}
