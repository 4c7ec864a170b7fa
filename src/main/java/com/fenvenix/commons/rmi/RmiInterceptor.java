/*
 * Runs each intercepted remote call on a fixed-size worker pool and passes the caller's IP to the
 * worker through RmiHelper. The worker wraps the return value or the thrown error in a
 * RemoteInvocationResult, then closes the connection and the session. The calling thread blocks on
 * the future, and recreate() returns the value or rethrows the error. The pool is built in
 * onContextRefreshed, so that must run before invoke.
 */
package com.fenvenix.commons.rmi;

import com.fenvenix.commons.bean.ContextRefreshedListener;
import com.fenvenix.commons.dao.orm.hibernate.Session;
import com.fenvenix.commons.dao.sql.Connection;
import com.fenvenix.commons.util.Logger;

import java.rmi.server.RemoteServer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.remoting.support.RemoteInvocationResult;
import org.springframework.stereotype.Service;

/**
 * RMI运行拦截器
 */
@Service("commons.rmi.interceptor")
public class RmiInterceptor implements MethodInterceptor, ContextRefreshedListener {

    @Autowired
    protected Connection connection;
    @Autowired
    protected Session session;
    @Autowired
    protected Logger logger;
    @Autowired
    protected RmiHelper rmiHelper;

    @Value("${commons.rmi.max-thread}")
    protected int maxThread;

    protected ExecutorService executorService;

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        // Read on the calling thread, because RemoteServer.getClientHost throws
        // ServerNotActiveException on a thread that is not serving a remote call.
        final String clientHost = RemoteServer.getClientHost();
        return executorService.submit(new Callable<RemoteInvocationResult>() {

            @Override
            public RemoteInvocationResult call() throws Exception {
                RemoteInvocationResult result = null;

                try {
                    rmiHelper.setClientHost(clientHost);
                    result = new RemoteInvocationResult(invocation.proceed());
                } catch (Throwable e) {
                    logger.warn(e, "执行RMI请求时发生异常！");
                    result = new RemoteInvocationResult(e);
                }
                // Reached after both success and a caught error, before the result goes back to
                // the caller.
                connection.close();
                session.close();

                return result;
            }

        }).get().recreate();
    }

    @Override
    public int getContextRefreshedSort() {
        return 9;
    }

    @Override
    public void onContextRefreshed() {
        if (executorService != null) executorService.shutdown();
        // Any earlier pool is shut down first, so repeated refreshes replace it instead of leaving
        // its threads running.
        executorService = Executors.newFixedThreadPool(maxThread);
    }

}
