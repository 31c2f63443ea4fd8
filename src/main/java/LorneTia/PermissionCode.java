/*
 * Integer codes choosing which permission the Permissions helpers check or request.
 */
package LorneTia;

public class PermissionCode {
    public static final int NOTIFICATION = 1;
    public static final int ADVERTISING_ID = 2;
}
