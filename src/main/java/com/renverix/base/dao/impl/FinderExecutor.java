/*
 * Lets a DAO run a named statement chosen from a reflected Method and one parameter object, for
 * get, delete, update, insert, select and count.
 */
package com.renverix.base.dao.impl;

import java.lang.reflect.Method;
import java.util.List;

public interface FinderExecutor {
	public Object execGet(Method method, Object object);

	public void execDelete(Method method, Object object);

	public void execUpdate(Method method, Object object);

	public void execInsert(Method method, Object object);

	public List<Object> execSelect(Method method, Object object);

	public Long execCount(Method method, Object object);
}
