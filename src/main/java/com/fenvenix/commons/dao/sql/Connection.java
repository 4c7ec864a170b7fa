package com.fenvenix.commons.dao.sql;

/**
 * 数据库连接
 */
public interface Connection {

    /**
     * 关闭当前线程持有的连接
     */
    void close();

}
