/*
 * Implements generic create, update, delete, batch, lookup and paged queries on Spring's iBATIS
 * template by building statement ids from the simple name of the entity class passed to the
 * constructor, for example "User.create" or "User.pageCountByArgs.count". The FinderExecutor
 * methods turn a reflected Method into "<SimpleName>.<methodName>", which is how
 * FinderIntroductionInterceptor routes finder calls to mapped statements. A SqlMapClient must be
 * set on the inherited support class before any method runs.
 */
package com.renverix.base.dao.impl;

import com.renverix.base.dao.CommonDao;
import com.renverix.base.vo.IPageAbleObj;
import com.renverix.base.vo.Page;
import com.renverix.base.vo.Result;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.id.Hex;
import org.apache.commons.id.uuid.UUID;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Base DAO layer implements class Base ibatis
 * <p><font size="3" color="red"><strong>Base DAO layer implements class Base ibatis<strong></font></p>
 * 
 *
 * @param <T>
 */
public class CommonDaoIbatisImpl<T> extends SqlMapClientDaoSupport implements CommonDao<T>, FinderExecutor {

	protected Log logger = LogFactory.getLog(getClass());
	/**
	 * Only the simple name is used, so entity classes with the same simple name in different
	 * packages share one statement namespace.
	 */
	private Class<T> type;

	public CommonDaoIbatisImpl(Class<T> type) {
		this.type = type;
	}

	
	/**
	 * Get New UUID
	 * 
	 * @return  UUID
	 */
	public String getKey() {
		// The UUID's raw bytes are hex-encoded and upper-cased with no dashes, so 16 bytes give a
		// 32-character key.
		byte[] raw = UUID.randomUUID().getRawBytes();
		return new String(Hex.encodeHex(raw)).toUpperCase();
	}

	
	/**
	 * Create Entity
	 * 
	 * @param newObj
	 */
	public void create(T newObj) {
		getSqlMapClientTemplate().insert(getStatementName() + ".create", newObj);
	}

	/**
	 * update 
	 * 
	 * @param newObj 
	 * @return int 
	 */
	public int update(T newObj) {
		// Returns the affected row count from iBATIS; batchUpdate discards it.
		return getSqlMapClientTemplate().update(getStatementName() + ".update", newObj);
	}

	/**
     * delete Entity
     * 
     * @param obj
     * @return int 
     */
	public int delete(T obj) {
		return getSqlMapClientTemplate().delete(getStatementName() + ".delete", obj);
	}

	
	/**
     * batch Create Entity
     * 
     * @param objectList
     */
	public void batchCreate(List<T> objectList) {
		// A null or empty list returns before any transaction is opened.
		if (objectList == null || objectList.size() == 0)
			return;
		SqlMapClientTemplate sqlMapClientTemplate = getSqlMapClientTemplate();
		try {
			// Works on the SqlMapClient directly instead of through a template callback, so
			// transaction and batch boundaries are handled by hand here, and the SQLException is
			// translated at the end.
			sqlMapClientTemplate.getSqlMapClient().startTransaction();
			try {
				for (int i = 0; i < objectList.size(); i++) {
					// inserts are sent in batches of 10000 rows
					if (i % 10000 == 0) {
						sqlMapClientTemplate.getSqlMapClient().startBatch();
					}

					sqlMapClientTemplate.getSqlMapClient().insert(getStatementName() + ".create",
							objectList.get(i));
					// With 25000 objects, batches start at i = 0, 10000 and 20000, are flushed at
					// i = 9999 and 19999, and the last 5000 rows are flushed after the loop.
					if ((i + 1) % 10000 == 0) {
						sqlMapClientTemplate.getSqlMapClient().executeBatch();
					}
				}
				sqlMapClientTemplate.getSqlMapClient().executeBatch();

				// Every batch shares one transaction, so the rows become permanent only here, all
				// together.
				sqlMapClientTemplate.getSqlMapClient().commitTransaction();
			} finally {
				// Rolls back what is not committed and releases the connection, also on an error.
				sqlMapClientTemplate.getSqlMapClient().endTransaction();
			}
		} catch (SQLException e) {
			// Wraps the SQLException in Spring's DataAccessException hierarchy, with "batchCreate"
			// as the task name and no SQL text.
			throw sqlMapClientTemplate.getExceptionTranslator().translate("batchCreate", null, e);
		}
	}

	
	/**
     * batch delete Entity
     * 
     * @param objectList
     */
	public void batchDelete(List<T> objectList) {
		// Each element runs its own delete through the template, with no batching or explicit
		// transaction; a null or empty list does nothing.
		if (objectList != null) {
			for (T t : objectList) {
				delete(t);
			}
		}
	}

	
	/**
     * batch update Entity
     * 
     * @param objectList
     */
	public void batchUpdate(List<T> objectList) {
		if (objectList != null) {
			for (T t : objectList) {
				update(t);
			}
		}
	}

	
	/**
     * Get Entity From Database Use ID
     * 
     * @param key
     * @return T
     */
	public T getById(String key) {
		// Returns null when no row matches; the cast to T is unchecked.
		return (T) getSqlMapClientTemplate().queryForObject(
				getStatementName() + ".getById", key);
	}

	
	 /**
     * Query Entity From DataBase
     * 
     * @param queryObj Parameter
     * @return List<T>
     */
	public List<T> queryByArgs(Object queryObj) {
		// A null argument selects the parameterless overload.
		if (queryObj == null) {
			return getSqlMapClientTemplate().queryForList(getStatementName() + ".queryByArgs");
		} else {
			return getSqlMapClientTemplate().queryForList(getStatementName() + ".queryByArgs", queryObj);
		}
	}

	/**
     * Page Query
     * 
     * @param queryObj 
     * @return Result<T> 
     */
	public Result<T> pageCountByArgs(IPageAbleObj queryObj) {
		// The count statement must return a Long for this cast to succeed; both statements receive
		// the same queryObj.
		Long count = (Long) getSqlMapClientTemplate().queryForObject(
				getStatementName() + ".pageCountByArgs.count", queryObj);
		List items = getSqlMapClientTemplate().queryForList(getStatementName() + ".pageCountByArgs", queryObj);
		Result<T> result = new Result<T>();
		result.setContent(items);
		// queryObj and its page must be non-null; the caller's page object is updated in place
		// with the total and then placed in the result.
		Page page = queryObj.getPage();
		page.setTotalItems(count);
		result.setPage(page);
		return result;
	}

	public void execDelete(Method method, Object object) {
		getSqlMapClientTemplate().delete(getStatementName(method), object);
	}

	public void execInsert(Method method, Object object) {
		getSqlMapClientTemplate().insert(getStatementName(method), object);
	}

	public void execUpdate(Method method, Object object) {
		getSqlMapClientTemplate().update(getStatementName(method), object);
	}

	public Object execGet(Method method, Object object) {
		return getSqlMapClientTemplate().queryForObject(
				getStatementName(method), object);
	}

	/**
	 * A null argument, which the interceptor passes when the call had zero or several arguments,
	 * runs the statement without parameters.
	 */
	public List execSelect(Method method, Object object) {
		if (object == null) {
			return getSqlMapClientTemplate().queryForList(getStatementName(method));
		} else {
			return getSqlMapClientTemplate().queryForList(getStatementName(method), object);
		}
	}

	public Long execCount(Method method, Object object) {
		if (object == null) {
			return (Long) getSqlMapClientTemplate().queryForObject(getStatementName(method));
		} else {
			return (Long) getSqlMapClientTemplate().queryForObject(getStatementName(method), object);
		}
	}

	/**
	 * For type User and method queryByStatus this gives "User.queryByStatus"; overloaded finder
	 * methods therefore share one statement.
	 */
	private String getStatementName(Method method) {
		return type.getSimpleName() + "." + method.getName();
	}

	private String getStatementName() {
		return type.getSimpleName();
	}
}
