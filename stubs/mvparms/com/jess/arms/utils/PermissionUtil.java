// Stand-in for MVPArms (com.jess.arms): PermissionUtil, asks for permissions through RxPermissions and reports the
// outcome to a RequestPermission; stream errors go to the RxErrorHandler.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Unlike MVPArms, this stub never calls onRequestPermissionFailureWithAskNeverAgain: every
     * denial, including one marked never ask again, goes to onRequestPermissionFailure.
     */
    private static void requestPermission(final RequestPermission requestPermission, final RxPermissions rxPermissions,
            final RxErrorHandler errorHandler, final String... permissions) {
        rxPermissions.request(permissions).subscribe(granted -> {
            if (granted) {
                requestPermission.onRequestPermissionSuccess();
                return;
            }
            List<String> failurePermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (!rxPermissions.isGranted(permission)) {
                    failurePermissions.add(permission);
                }
            }
            requestPermission.onRequestPermissionFailure(failurePermissions);
        }, t -> errorHandler.getHandlerFactory().handleError(t));
    }

    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
