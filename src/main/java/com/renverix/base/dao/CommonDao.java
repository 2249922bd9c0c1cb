package com.renverix.base.dao;

import com.renverix.base.vo.IPageAbleObj;
import com.renverix.base.vo.Result;

import java.util.List;

/**
 * Base Interface of Dao implements Class 
 *
 * @param <T>
 */
public interface CommonDao<T> {

	/**
	 * Get New UUID
	 * 
	 * @return  UUID
	 */
	public abstract String getKey();

	/**
	 * Create Entity
	 * 
	 * @param newObj
	 */
    public abstract void create(T newObj);

    /**
     * update 
     * 
     * @param newObj 
     * @return int 
     */
    public abstract int update(T newObj);

    /**
     * delete Entity
     * 
     * @param obj
     * @return int 
     */
    public abstract int delete(T obj);

    /**
     * batch Create Entity
     * 
     * @param objectList
     */
    public abstract void batchCreate(List<T> objectList);

    /**
     * batch update Entity
     * 
     * @param objectList
     */
    public abstract void batchUpdate(List<T> objectList);

    /**
     * batch delete Entity
     * 
     * @param objectList
     */
    public abstract void batchDelete(List<T> objectList);

    /**
     * Get Entity From Database Use ID
     * 
     * @param key
     * @return T
     */
    public abstract T getById(String key);

    /**
     * Query Entity From DataBase
     * 
     * @param queryObj Parameter
     * @return List<T>
     */
    public abstract List<T> queryByArgs(Object queryObj);

    /**
     * Page Query
     * 
     * @param queryObj 
     * @return Result<T> 
     */
    public abstract Result<T> pageCountByArgs(IPageAbleObj queryObj);
}
