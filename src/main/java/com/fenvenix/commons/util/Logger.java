package com.fenvenix.commons.util;

/**
 * 日志工具
 */
public interface Logger {

    /**
     * 记录警告信息
     *
     * @param throwable 异常
     * @param message   信息
     */
    void warn(Throwable throwable, String message);

}
