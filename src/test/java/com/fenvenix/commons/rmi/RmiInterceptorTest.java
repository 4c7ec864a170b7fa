/*
 * Starts a Spring context that scans the commons package and exports an echo function over RMI
 * through the interceptor, then calls it with a proxy client.
 */
package com.fenvenix.commons.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.function.Function;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;
import org.springframework.remoting.rmi.RmiServiceExporter;

public class RmiInterceptorTest {

    @Configuration
    @ComponentScan("com.fenvenix.commons")
    static class Config {

        @Bean
        RmiServiceExporter exporter(RmiInterceptor rmiInterceptor, RmiHelper rmiHelper) {
            RmiServiceExporter exporter = new RmiServiceExporter();
            exporter.setServiceName("echo");
            exporter.setServiceInterface(Function.class);
            // Appends whatever rmiHelper.getClientHost() returns; a null argument makes concat
            // throw NullPointerException.
            exporter.setService((Function<String, String>) s -> s.concat(rmiHelper.getClientHost()));
            // Each remote call passes through the interceptor before it reaches the service.
            exporter.setInterceptors(new Object[] { rmiInterceptor });
            return exporter;
        }

    }

    @Test
    public void remoteCall() {
        // Set before the context starts, because the exporter embeds this host name in the stubs
        // it exports.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        System.setProperty("commons.rmi.max-thread", "2");
        new AnnotationConfigApplicationContext(Config.class);
        RmiProxyFactoryBean client = new RmiProxyFactoryBean();
        client.setServiceUrl("rmi://127.0.0.1/echo");
        client.setServiceInterface(Function.class);
        // Looks up the stub and builds the proxy that getObject returns.
        client.afterPropertiesSet();
        Function<String, String> echo = (Function<String, String>) client.getObject();
        assertEquals("a127.0.0.1", echo.apply("a"));
        // The server-side exception is expected to reach the client with the same type.
        assertThrows(NullPointerException.class, () -> echo.apply(null));
    }

}
