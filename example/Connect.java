/*
 * Command-line driver that loads an auth model class by name prefix and builds a connection
 * configuration and Kerberos credentials from the arguments. It then runs initAuthentication and
 * prints each property written, as name=value sorted by name. Arguments are the model prefix,
 * connection user, credential user, cache file path and service name, then optionally a keystore
 * path and password.
 */
import com.renritor.net.auth.krb5.AuthModelKerberos;
import com.renritor.net.auth.krb5.AuthModelKerberosCredentials;

import java.util.Properties;
import java.util.TreeMap;

import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;

/**
 * The host's part: runs an auth model and prints the properties it fills
 */
public class Connect {

    public static void main(String[] args) throws Exception {
        // With args[0] set to PrestoDB this loads
        // com.renritor.net.auth.krb5.prestodb.PrestoDBAuthModelKerberos; an unknown name or a
        // class not extending AuthModelKerberos throws.
        AuthModelKerberos authModel = (AuthModelKerberos) Class.forName(
            "com.renritor.net.auth.krb5.prestodb." + args[0] + "AuthModelKerberos")
            .getDeclaredConstructor().newInstance();

        DBPConnectionConfiguration configuration = new DBPConnectionConfiguration();
        configuration.setUserName(args[1]);

        AuthModelKerberosCredentials credentials = new AuthModelKerberosCredentials();
        credentials.setUserName(args[2]);
        credentials.setCacheFilePath(args[3]);
        credentials.setServiceName(args[4]);
        // Keystore settings are applied only with seven or more arguments; with exactly six,
        // args[5] is ignored.
        if (args.length >= 7) {
            credentials.setUseSslJks(true);
            credentials.setSslJksPath(args[5]);
            credentials.setSslJksPassword(args[6]);
        }

        Properties connProperties = new Properties();
        authModel.initAuthentication(null, null, credentials, configuration, connProperties);
        // Copying into a TreeMap sorts keys so output order is stable.
        new TreeMap<>(connProperties).forEach((name, value) -> System.out.println(name + "=" + value));
    }
}
