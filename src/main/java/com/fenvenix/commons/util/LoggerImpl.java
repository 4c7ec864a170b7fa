/*
 * Writes warning messages and their exceptions through Commons Logging.
 */
package com.fenvenix.commons.util;

import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Component;

/**
 * 日志工具
 */
@Component("commons.util.logger")
public class LoggerImpl implements Logger {

    @Override
    public void warn(Throwable throwable, String message) {
        // The log is looked up on every call by runtime class.
        LogFactory.getLog(getClass()).warn(message, throwable);
    }

}
