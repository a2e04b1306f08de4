/*
 * Runs two auth models on the same credentials (user alice) and a configuration whose user is bob,
 * then compares every property each one writes. The PrestoDB model is expected to take the user
 * from the credentials and, with useSslJks on, add keystore path and password. The PrestoSQL model
 * is expected to take the user from the configuration and add no keystore entries.
 */
package com.renritor.net.auth.krb5.prestodb;

import static org.junit.Assert.assertEquals;

import com.renritor.net.auth.krb5.AuthModelKerberosCredentials;

import java.util.Properties;
import java.util.TreeMap;

import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.junit.Test;

public class AuthModelKerberosTest {

    @Test
    public void prestoDBTakesUserFromCredentials() throws Exception {
        AuthModelKerberosCredentials credentials = new AuthModelKerberosCredentials();
        credentials.setUserName("alice");
        credentials.setCacheFilePath("/tmp/cc");
        credentials.setServiceName("presto");
        credentials.setUseSslJks(true);
        credentials.setSslJksPath("/ks.jks");
        credentials.setSslJksPassword("pw");
        DBPConnectionConfiguration configuration = new DBPConnectionConfiguration();
        configuration.setUserName("bob");
        Properties props = new Properties();

        new PrestoDBAuthModelKerberos().initAuthentication(null, null, credentials, configuration, props);

        // The TreeMap gives the sorted key order this literal relies on, so any extra, missing or
        // changed property fails the test.
        assertEquals("{KerberosCredentialCachePath=/tmp/cc, KerberosPrincipal=alice, KerberosRemoteServiceName=presto, "
            + "KerberosUseCanonicalHostname=false, SSL=true, SSLKeyStorePassword=pw, SSLKeyStorePath=/ks.jks, user=alice}",
            new TreeMap<>(props).toString());
    }

    @Test
    public void prestoSQLTakesUserFromConfiguration() throws Exception {
        AuthModelKerberosCredentials credentials = new AuthModelKerberosCredentials();
        credentials.setUserName("alice");
        credentials.setCacheFilePath("/tmp/cc");
        credentials.setServiceName("presto");
        DBPConnectionConfiguration configuration = new DBPConnectionConfiguration();
        configuration.setUserName("bob");
        Properties props = new Properties();

        new PrestoSQLAuthModelKerberos().initAuthentication(null, null, credentials, configuration, props);

        // SSL=true is expected even though useSslJks is left false, and both KerberosPrincipal and
        // user come from the configuration's bob.
        assertEquals("{KerberosCredentialCachePath=/tmp/cc, KerberosPrincipal=bob, KerberosRemoteServiceName=presto, "
            + "KerberosUseCanonicalHostname=false, SSL=true, user=bob}",
            new TreeMap<>(props).toString());
    }
}
