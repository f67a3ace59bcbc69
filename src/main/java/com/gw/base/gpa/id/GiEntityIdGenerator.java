package com.gw.base.gpa.id;

import java.io.Serializable;

/**
 * 主键生成器
 *
 * @param <PK> 主键的类型
 */
public interface GiEntityIdGenerator<PK extends Serializable> {
    /**
     * 生成主键
     */
    PK generatorId();
}
