package com.gw.base.gpa.dao;

import com.gw.base.gpa.entity.GiEntitySaveable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * dao的插入接口
 *
 * @param <M> 实体的类型，必须是实现了{@link GiEntitySaveable}接口的类型
 * @param <PK> 实体的主键类型，必须是实现了{@link Serializable}接口的类型
 */
public interface GiCreateDao<M extends GiEntitySaveable<PK>, PK extends Serializable> extends GiDao<M, PK> {
    /**
     * 工具类，直接获取实体对应的dao对象
     *
     * @param modelCls 实体类型，必须是实现了{@link GiEntitySaveable}接口的类型
     * @return 对应的dao对象
     */
    static <M extends GiEntitySaveable<PK>, PK extends Serializable> GiCreateDao<M, PK> getDao(Class<M> modelCls) {
        // Passes this create interface as the requested dao kind, keyed by the entity class.
        return GiDao.getDao(GiCreateDao.class, modelCls);
    }

    /**
     * 插入一条完整记录，如果主键是自增或自定义生成，则会将新增的主键设置到entity中
     *
     * @param entity 实体
     * @return 插入的记录的主键
     */
    PK gwInsert(M entity);

    /**
     * 插入多条完整记录，如果主键是自增或自定义生成，则会将新增的主键设置到entity中
     *
     * @param entitys 实体
     * @return 插入的记录的主键
     */
    List<PK> gwInsert(List<M> entitys);

    /**
     * 插入一条部分记录，如果主键是自增或自定义生成，则会将新增的主键设置到entity中
     *
     * @param entity 实体
     * @return 插入的记录的主键
     */
    PK gwInsertSelective(M entity);

    /**
     * 插入多条部分记录，如果主键是自增或自定义生成，则会将新增的主键设置到entity中
     *
     * @param entitys 实体
     * @return 插入的记录的主键
     */
    default List<PK> gwInsertSelective(List<M> entitys) {
        // Inserts one entity at a time in list order, so each key sits at the same index as its
        // entity. An empty list gives an empty list. An exception stops the loop, and no list is
        // returned.
        List<PK> res = new ArrayList<>();
        for (M item : entitys) {
            res.add(gwInsertSelective(item));
        }
        return res;
    }
}
