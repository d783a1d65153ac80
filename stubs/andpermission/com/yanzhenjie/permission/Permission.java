// Stand-in for AndPermission (com.yanzhenjie:permission), written for this project: the served
// 1.1.2 is built on the support library and lacks the 2.x API the dash-cam module calls
// (Permission.Group, Rationale/RequestExecutor, onDenied(Action), transformText, permissionSetting).
// Called members only.
package com.yanzhenjie.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Permission {

    private Permission() {
    }

    public static final class Group {
        public static final String[] LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
        public static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};

        private Group() {
        }
    }

    /**
     * The readable names of the permissions' groups, each once, in first-seen order.
     */
    public static List<String> transformText(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = nameOf(permission);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static String nameOf(String permission) {
        if (contains(Group.LOCATION, permission)) return "Location";
        if (contains(Group.STORAGE, permission)) return "Storage";
        if (contains(Group.CAMERA, permission)) return "Camera";
        if (contains(Group.MICROPHONE, permission)) return "Microphone";
        int dot = permission.lastIndexOf('.');
        return dot >= 0 ? permission.substring(dot + 1) : permission;
    }

    private static boolean contains(String[] group, String permission) {
        for (String p : group) {
            if (p.equals(permission)) return true;
        }
        return false;
    }
}
