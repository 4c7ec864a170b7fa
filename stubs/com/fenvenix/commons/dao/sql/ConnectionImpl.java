// Stand-in for the program's data-access layer: it opens no connection.
package com.fenvenix.commons.dao.sql;

import org.springframework.stereotype.Component;

@Component("commons.dao.sql.connection")
public class ConnectionImpl implements Connection {

    @Override
    public void close() {
    }

}
