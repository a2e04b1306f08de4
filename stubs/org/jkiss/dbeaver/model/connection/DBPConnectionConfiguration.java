// Stand-in for the host application's class: only what this project calls.
package org.jkiss.dbeaver.model.connection;

public class DBPConnectionConfiguration {

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
