/*
 * The generic service over one mapper: lookup, insert, update and delete by primary key.
 */
package com.cyderen.common.service;

import com.cyderen.common.util.Mapper;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseService<M extends Mapper<E>, E> {

	/**
	 * Injected by the type M that a subclass names, so each subclass relies on one bean of its
	 * mapper type.
	 */
	@Autowired
	protected M mapper;

	public E selectById(Object id) {
		// Each method hands its argument to the mapper and adds nothing: no checks and no
		// transaction of its own.
		return mapper.selectByPrimaryKey(id);
	}

	public void insert(E entity) {
		mapper.insert(entity);
	}

	public void insertSelective(E entity) {
		mapper.insertSelective(entity);
	}

	public void updateById(E entity) {
		mapper.updateByPrimaryKey(entity);
	}

	public void updateSelectiveById(E entity) {
		mapper.updateByPrimaryKeySelective(entity);
	}

	public void deleteById(Object id) {
		mapper.deleteByPrimaryKey(id);
	}
}
