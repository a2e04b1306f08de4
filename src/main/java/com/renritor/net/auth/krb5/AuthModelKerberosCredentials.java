/*
 * Mutable holder for Kerberos login settings: user, credential cache path, service name, and
 * optional keystore path and password. Callers fill it through setters before an auth model reads
 * it.
 */
package com.renritor.net.auth.krb5;

/**
 * Kerberos credentials
 */
public class AuthModelKerberosCredentials {

    /**
     * Stays null until set; no field is checked or defaulted here.
     */
    private String userName;
    private String cacheFilePath;
    private String serviceName;
    private String sslJksPath;
    private String sslJksPassword;
    /**
     * Defaults to false and is independent of sslJksPath; Connect sets it only together with the
     * keystore path and password.
     */
    private boolean useSslJks;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCacheFilePath() {
        return cacheFilePath;
    }

    public void setCacheFilePath(String cacheFilePath) {
        this.cacheFilePath = cacheFilePath;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getSslJksPath() {
        return sslJksPath;
    }

    public void setSslJksPath(String sslJksPath) {
        this.sslJksPath = sslJksPath;
    }

    public String getSslJksPassword() {
        return sslJksPassword;
    }

    public void setSslJksPassword(String sslJksPassword) {
        this.sslJksPassword = sslJksPassword;
    }

    public boolean isUseSslJks() {
        return useSslJks;
    }

    public void setUseSslJks(boolean useSslJks) {
        this.useSslJks = useSslJks;
    }
}
