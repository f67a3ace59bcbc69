package com.gw.base.gpa.dao;

import com.gw.base.Gw;
import com.gw.base.gpa.entity.GiEntitySaveable;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * dao的基础接口
 *
 * @param <M> 实体的类型
 * @param <PK> 实体的主键类型
 */
public interface GiDao<M extends GiEntitySaveable<PK>, PK extends Serializable> {
    /**
     * 获取实体对应的dao对象
     *
     * @param daoClass dao的接口
     * @param modelClass 实体类型
     * @return 对应的dao对象，没有则返回null
     */
    @SuppressWarnings("rawtypes")
    static <D extends GiDao, M extends GiEntitySaveable<?>> D getDao(Class<D> daoClass, Class<M> modelClass) {
        return Gw.beans.getBean(daoClass, new Type[]{ modelClass });
    }
}
