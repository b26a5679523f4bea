// Stand-in for permissions.dispatcher.PermissionRequest (PermissionsDispatcher, not served).
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
