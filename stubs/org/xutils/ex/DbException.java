// Stand-in for xUtils3's org.xutils.ex.DbException (xUtils3 is not served by any registry here):
// the checked exception that wraps a failed database call.
package org.xutils.ex;

public class DbException extends Exception {

    /**
     * Only a cause constructor exists here.
     */
    public DbException(Throwable cause) {
        super(cause);
    }
}
