// Stand-in for the host application's class: only what this project calls.
package org.jkiss.dbeaver;

public class DBException extends Exception {
}
