/*
 * Keeps the RMI caller's IP in a ThreadLocal, so a value set on one thread is read back only on
 * that same thread.
 */
package com.fenvenix.commons.rmi;

import org.springframework.stereotype.Component;

/**
 * RMI辅助类
 */
@Component("commons.rmi.helper")
public class RmiHelperImpl implements RmiHelper {

    protected ThreadLocal<String> clientHost = new ThreadLocal<String>();

    @Override
    public void setClientHost(String clientHost) {
        this.clientHost.set(clientHost);
    }

    @Override
    public String getClientHost() {
        return clientHost.get();
    }

}
