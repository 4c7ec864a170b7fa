// Stand-in for the program's data-access layer: it opens no session.
package com.fenvenix.commons.dao.orm.hibernate;

import org.springframework.stereotype.Component;

@Component("commons.dao.orm.hibernate.session")
public class SessionImpl implements Session {

    @Override
    public void close() {
    }

}
