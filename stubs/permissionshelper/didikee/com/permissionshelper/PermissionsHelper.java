// Stand-in for the PermissionsHelper library's didikee.com.permissionshelper.PermissionsHelper: asks for runtime permissions and reports the outcome.
package didikee.com.permissionshelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsHelper {
    public static final int PERMISSIONS_REQUEST_CODE = 0x6F;
    /** request code for a return from the app's settings screen */
    public static final int SETTINGS_REQUEST_CODE = 0x70;

    public interface onAllNeedPermissionsGrantedListener {
        void onAllNeedPermissionsGranted();

        void onPermissionsDenied();

        /** Called before asking again for permissions the user has already refused once. */
        void onBeforeRequestFinalPermissions(PermissionsHelper permissionsHelper);

        /** Called when a permission is refused with "don't ask again". */
        void hasLockForever();
    }

    private Activity mActivity;
    private final String[] mPermissions;
    private onAllNeedPermissionsGrantedListener mListener;

    public PermissionsHelper(Activity activity, String[] permissions) {
        mActivity = activity;
        mPermissions = permissions;
    }

    public void setonAllNeedPermissionsGrantedListener(onAllNeedPermissionsGrantedListener listener) {
        mListener = listener;
    }

    public boolean checkAllPermissions(String[] permissions) {
        if (mActivity == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String[] missingPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public void startRequestNeedPermissions() {
        if (mActivity == null) return;
        String[] missing = missingPermissions();
        if (missing.length == 0) {
            if (mListener != null) mListener.onAllNeedPermissionsGranted();
            return;
        }
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                if (mListener != null) mListener.onBeforeRequestFinalPermissions(this);
                break;
            }
        }
        ActivityCompat.requestPermissions(mActivity, missing, PERMISSIONS_REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE || mListener == null) return;
        boolean allGranted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (allGranted && mActivity != null && checkAllPermissions(mPermissions)) {
            mListener.onAllNeedPermissionsGranted();
        } else {
            mListener.onPermissionsDenied();
        }
    }

    /** On return from the settings screen the permissions are checked again. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != SETTINGS_REQUEST_CODE || mListener == null || mActivity == null) return;
        if (checkAllPermissions(mPermissions)) {
            mListener.onAllNeedPermissionsGranted();
        } else {
            mListener.onPermissionsDenied();
        }
    }

    public void onDestroy() {
        mActivity = null;
        mListener = null;
    }
}
