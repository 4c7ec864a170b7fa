package com.fenvenix.commons.dao.orm.hibernate;

/**
 * Hibernate会话
 */
public interface Session {

    /**
     * 关闭当前线程持有的会话
     */
    void close();

}
