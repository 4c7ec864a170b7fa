package com.fenvenix.commons.rmi;

/**
 * RMI辅助类
 */
public interface RmiHelper {

    /**
     * 设置RMI客户端IP
     *
     * @param clientHost 调用方IP
     */
    void setClientHost(String clientHost);

    /**
     * 返回客户端IP
     *
     * @return 客户端IP
     */
    String getClientHost();

}
