/*
 * Fills the connection properties for a Kerberos login over SSL. The parent's Kerberos setup runs
 * first; then the user name, credential cache path, service name and optional key store settings
 * are copied from the credentials model into connProperties, and the same model is returned.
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
public class PrestoDBAuthModelKerberos extends AuthModelKerberos {


    @Override
    public Object initAuthentication(
        DBRProgressMonitor monitor,
        DBPDataSource dataSource,
        AuthModelKerberosCredentials model,
        DBPConnectionConfiguration configuration,
        Properties connProperties
    ) throws DBException {
        // The parent runs before any key is set here, so the keys set below replace any of the
        // same keys it wrote.
        super.initAuthentication(monitor, dataSource, model, configuration, connProperties);

        // The user name comes from the credentials model and serves as both the login user and the
        // Kerberos principal.
        String krb5User = model.getUserName();
        String ccPath = model.getCacheFilePath();
        String serviceName = model.getServiceName();
        String sslJksPath = model.getSslJksPath();
        String sslJksPassword = model.getSslJksPassword();
        boolean useSslJks = model.isUseSslJks();

        connProperties.setProperty("user", krb5User);
        // SSL is always switched on; useSslJks only decides whether the key store path and
        // password are added.
        connProperties.setProperty("SSL", "true");

        if (useSslJks) {
            connProperties.setProperty("SSLKeyStorePath", sslJksPath);
            connProperties.setProperty("SSLKeyStorePassword", sslJksPassword);
        }

        connProperties.setProperty("KerberosRemoteServiceName", serviceName);
        connProperties.setProperty("KerberosPrincipal", krb5User);
        connProperties.setProperty("KerberosCredentialCachePath", ccPath);
        connProperties.setProperty("KerberosUseCanonicalHostname", "false");

        return model;
    }
}
