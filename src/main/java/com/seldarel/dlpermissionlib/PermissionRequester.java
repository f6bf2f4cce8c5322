/*
 * Requests Android runtime permissions and turns the answers into an RxJava stream with one
 * PermissionResult per requested name, in argument order. request answers granted names at once.
 * It parks a PublishSubject for each remaining name in the subjects map of a headless fragment and
 * asks the system once. The fragment's result callback then emits into those subjects and
 * completes them.
 */
package com.seldarel.dlpermissionlib;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 通过一个无界面的Fragment向系统请求运行时权限，按请求顺序为每个权限发出一个PermissionResult。
 * 已授权的权限不再询问，直接发出已授权结果。
 */
public class PermissionRequester {
    public static final String TAG = "PermissionRequester";
    public static final int REQUEST_CODE = 42;

    public FragmentActivity activity;
    public FragmentManager fragmentManager;

    public PermissionRequester(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public Observable<PermissionResult> request(String... permissions) {
        List<Observable<PermissionResult>> results = new ArrayList<>();
        List<String> toRequest = new ArrayList<>();
        PermissionFragment fragment = null;
        for (String permission : permissions) {
            // For an already granted name, a ready result is used and nothing is asked.
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(new PermissionResult(permission, true, false)));
                continue;
            }
            // The fragment is fetched only when something must be asked, so a call where every
            // name is granted never touches the FragmentManager.
            if (fragment == null) {
                fragment = getFragment();
            }
            // A name that is already pending, from an earlier call or repeated in this one, reuses
            // its subject and is not asked again. For example, request(CAMERA, CAMERA) asks once
            // and returns the same subject twice.
            PublishSubject<PermissionResult> subject = fragment.subjects.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.subjects.put(permission, subject);
                toRequest.add(permission);
            }
            results.add(subject);
        }
        // fragment is not null here, because toRequest only grows after fragment has been
        // assigned.
        if (!toRequest.isEmpty()) {
            fragment.requestPermissions(toRequest.toArray(new String[0]), REQUEST_CODE);
        }
        // concat subscribes to each part only after the one before it completes, which keeps the
        // results in argument order; with no permissions at all it completes at once.
        return Observable.concat(results);
    }

    public PermissionFragment getFragment() {
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment synchronously, before request calls
            // requestPermissions on it.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * 接收系统的权限结果，交给等待中的PublishSubject
     */
    public static class PermissionFragment extends Fragment {
        public Map<String, PublishSubject<PermissionResult>> subjects = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                // Removing the subject means a later request for the same name starts a fresh
                // prompt. Names with no pending subject are skipped.
                PublishSubject<PermissionResult> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                // A denial where a rationale can still be shown gives refused true; a denial
                // without one leaves both flags false.
                boolean refused = !granted && shouldShowRequestPermissionRationale(permissions[i]);
                subject.onNext(new PermissionResult(permissions[i], granted, refused));
                // Completing the subject lets concat move on to the next permission's observable.
                subject.onComplete();
            }
        }
    }
}
