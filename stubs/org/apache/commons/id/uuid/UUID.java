/*
 * Stand-in for Apache Commons Id's UUID, which was never released to Maven Central. It holds only
 * the members this project calls and hands the work on to java.util.UUID.
 */
package org.apache.commons.id.uuid;

import java.nio.ByteBuffer;

public class UUID
{
	private final java.util.UUID uuid;

	private UUID(java.util.UUID uuid)
	{
		this.uuid = uuid;
	}

	/**
	 * A random (version 4) UUID.
	 */
	public static UUID randomUUID()
	{
		return new UUID(java.util.UUID.randomUUID());
	}

	/**
	 * The 16 bytes of this UUID, most significant first.
	 */
	public byte[] getRawBytes()
	{
		return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits())
				.putLong(uuid.getLeastSignificantBits()).array();
	}
}
