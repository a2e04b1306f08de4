/*
 * Base auth model whose initAuthentication writes nothing to connProperties and ignores the
 * monitor, data source and configuration.
 */
package com.renritor.net.auth.krb5;

import java.util.Properties;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

/**
 * Base of the Kerberos auth models
 */
public abstract class AuthModelKerberos {

    public Object initAuthentication(
        DBRProgressMonitor monitor,
        DBPDataSource dataSource,
        AuthModelKerberosCredentials model,
        DBPConnectionConfiguration configuration,
        Properties connProperties
    ) throws DBException {
        // Hands back the very credentials object it received.
        return model;
    }
}
