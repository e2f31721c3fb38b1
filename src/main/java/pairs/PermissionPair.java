/*
 * Pairs a permission name with its grant state; PermissionsResultContract returns lists of these.
 */
package pairs;

/**
 * One permission and whether it was granted.
 */
public final class PermissionPair {
    public final String permission;
    public final Boolean granted;

    public PermissionPair(String permission, Boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }
}
