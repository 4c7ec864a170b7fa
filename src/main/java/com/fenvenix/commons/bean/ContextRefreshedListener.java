/*
 * Turns Spring's context-refreshed event into a plain no-argument callback, and reports each
 * listener's sort value as its Spring order, so listeners with lower values run first.
 */
package com.fenvenix.commons.bean;

import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.core.Ordered;

/**
 * Spring上下文刷新监听器，按排序值升序调用
 */
public interface ContextRefreshedListener extends ApplicationListener<ContextRefreshedEvent>, Ordered {

    /**
     * 返回排序值
     *
     * @return 排序值，小者先调用
     */
    int getContextRefreshedSort();

    /**
     * 上下文刷新时调用
     */
    void onContextRefreshed();

    @Override
    default void onApplicationEvent(ContextRefreshedEvent event) {
        // The event object is dropped, so implementations get no details about which context was
        // refreshed.
        onContextRefreshed();
    }

    @Override
    default int getOrder() {
        return getContextRefreshedSort();
    }

}
