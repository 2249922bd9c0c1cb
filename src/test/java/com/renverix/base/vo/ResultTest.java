/*
 * Checks Result's size and get: with no content size is 0 and get(3) gives null, while with a
 * two-item list get reads the list and index 2 throws IndexOutOfBoundsException.
 */
package com.renverix.base.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/**
 * Result.size()/get(i) on null and on filled content.
 */
public class ResultTest
{
	@Test
	public void sizeAndGetOnNullAndFilledContent()
	{
		Result<String> empty = new Result<String>();
		assertEquals(0, empty.size());
		assertNull(empty.get(3));
		
		Result<String> filled = new Result<String>(new Page(1, 10), Arrays.asList("a", "b"));
		assertEquals(2, filled.size());
		assertEquals("b", filled.get(1));
		try
		{
			filled.get(2);
			fail("an index out of range of filled content throws");
		}
		catch (IndexOutOfBoundsException expected)
		{
		}
	}
}
