/*
 * Sets the same SSL and Kerberos connection properties as the model-based variant. The difference
 * is that the login user and principal come from the connection configuration rather than the
 * credentials model, after the parent's Kerberos setup has run.
 */
package com.renritor.net.auth.krb5.prestodb;

import com.renritor.net.auth.krb5.AuthModelKerberos;
import com.renritor.net.auth.krb5.AuthModelKerberosCredentials;

import java.util.Properties;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

/**
 * Kerberos auth
 */
public class PrestoSQLAuthModelKerberos extends AuthModelKerberos {


    @Override
    public Object initAuthentication(
        DBRProgressMonitor monitor,
        DBPDataSource dataSource,
        AuthModelKerberosCredentials model,
        DBPConnectionConfiguration configuration,
        Properties connProperties
    ) throws DBException {
        super.initAuthentication(monitor, dataSource, model, configuration, connProperties);

        // The principal is whatever user name the connection configuration holds, not the one
        // stored in the credentials model.
        String krb5User = configuration.getUserName();
        String ccPath = model.getCacheFilePath();
        String serviceName = model.getServiceName();
        String sslJksPath = model.getSslJksPath();
        String sslJksPassword = model.getSslJksPassword();
        boolean useSslJks = model.isUseSslJks();

        // Properties rejects null values, so a null user, cache path or service name makes
        // setProperty throw NullPointerException.
        connProperties.setProperty("user", krb5User);
        connProperties.setProperty("SSL", "true");

        // When the flag is false, no key store keys are written here, and any earlier values in
        // connProperties stay as they were.
        if (useSslJks) {
            connProperties.setProperty("SSLKeyStorePath", sslJksPath);
            connProperties.setProperty("SSLKeyStorePassword", sslJksPassword);
        }

        connProperties.setProperty("KerberosRemoteServiceName", serviceName);
        connProperties.setProperty("KerberosPrincipal", krb5User);
        connProperties.setProperty("KerberosCredentialCachePath", ccPath);
        connProperties.setProperty("KerberosUseCanonicalHostname", "false");

        // The credentials model itself is returned, not a new object.
        return model;
    }
}
