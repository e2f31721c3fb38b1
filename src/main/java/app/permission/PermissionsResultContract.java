/*
 * Wraps the AndroidX multiple-permissions request, reusing its intent, and turns the result extras
 * into a list of permission/granted pairs. parseResult reads the permission names and grant codes
 * from the returned intent, drops null names, and pairs the two lists by position. A cancelled or
 * incomplete result yields EmptyResultHolder.EMPTY instead of a list.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import pairs.PermissionPair;
import results.EmptyResultHolder;
import results.ResultListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PermissionsResultContract extends ActivityResultContract<String[], Object> {
    @Override
    public final Intent createIntent(Context context, String[] permissions) {
        return new ActivityResultContracts.RequestMultiplePermissions().createIntent(context, permissions);
    }

    @Override
    public final Object parseResult(int resultCode, Intent input) {
        // A cancelled request or a missing intent gives the empty holder, not an empty list.
        if (resultCode != Activity.RESULT_OK || input == null) {
            return EmptyResultHolder.EMPTY;
        }
        String[] permissions = input.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");

        final int[] grantResults = input.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return EmptyResultHolder.EMPTY;
        }

        List<Boolean> grantResultList = new ArrayList<>(grantResults.length);
        for (int grantResult : grantResults) {
            // A code becomes true only when it equals PERMISSION_GRANTED; any other code becomes
            // false.
            grantResultList.add(grantResult == PackageManager.PERMISSION_GRANTED);
        }

        // Null names are skipped, so each later name pairs with a grant code by its position in
        // this filtered list.
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null) {
                permissionList.add(permission);
            }
        }

        Iterator<String> permissionIterator = permissionList.iterator();
        Iterator<Boolean> grantedResultIterator = grantResultList.iterator();

        List<PermissionPair> resultList = new ArrayList<>(Math.min(permissionList.size(), grantResultList.size()));

        // Pairing stops at the shorter list. For example, 3 names and 2 codes give 2 pairs, and
        // the extra name is dropped.
        while (permissionIterator.hasNext() && grantedResultIterator.hasNext()) {
            String permission = permissionIterator.next();
            Boolean granted = grantedResultIterator.next();
            resultList.add(new PermissionPair(permission, granted));
        }

        return ResultListUtils.toResultList(resultList);
    }
}
