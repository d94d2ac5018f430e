// Stand-in for the maker's permission helper (stark.common, not served): hands the request on to
// blankj's PermissionUtils, showing the description first when the permission is not yet granted.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    /** The app's name for the media permission of the running SDK. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        mPermissions = list.toArray(new String[0]);
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (PermissionUtils.isGranted(mPermissions)) {
            mCallback.onGranted();
            return;
        }
        new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setMessage(mDesc)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> PermissionUtils.permission(mPermissions)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                mCallback.onGranted();
                            }

                            @Override
                            public void onDenied() {
                                mCallback.onDenied();
                            }
                        }).request())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> mCallback.onDenied())
                .show();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
