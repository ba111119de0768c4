/*
 * Asks for runtime permissions on a fragment's behalf. request stores the permissions, and
 * subscribe must come after it. If any permission is missing, subscribe attaches a headless
 * ResultFragment as a child, asks through it, and that fragment removes itself and reports when
 * the user answers.
 */
package com.lanmetro.simple;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * Asks for runtime permissions on behalf of a fragment: subscribe hears true when all are granted, at once when they
 * already are, else after the user answers the request that a headless child fragment makes.
 */
public class PermissionRequest {
    private static final String TAG = "PermissionRequest";
    private final Fragment fragment;
    /**
     * Stays null until request is called; subscribe loops over it, so calling subscribe first
     * throws a NullPointerException.
     */
    private String[] permissions;

    public PermissionRequest(Fragment fragment) {
        this.fragment = fragment;
    }

    public PermissionRequest request(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void subscribe(PermissionCallback<Boolean> callback) {
        // Starts true, so an empty permission list reports granted at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(true);
            return;
        }
        ResultFragment asker = new ResultFragment();
        asker.callback = callback;
        // The commit is immediate because Fragment.requestPermissions throws if the fragment is
        // not yet attached.
        fragment.getChildFragmentManager().beginTransaction().add(asker, TAG).commitNowAllowingStateLoss();
        // The request code is not checked in onRequestPermissionsResult.
        asker.requestPermissions(permissions, 1);
    }

    public static class ResultFragment extends Fragment {
        PermissionCallback<Boolean> callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty result array, as after a cancelled request, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment is removed before the callback runs, so each request leaves no child
            // behind.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A fragment re-created by the system has no callback, so then nothing is reported.
            if (callback != null) {
                callback.onResult(granted);
            }
        }
    }
}
