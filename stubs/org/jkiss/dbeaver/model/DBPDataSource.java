// Stand-in for the host application's class: only what this project calls.
package org.jkiss.dbeaver.model;

public interface DBPDataSource {
}
