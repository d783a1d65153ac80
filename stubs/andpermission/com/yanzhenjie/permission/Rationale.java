// Stand-in for AndPermission (com.yanzhenjie:permission), written for this project: the served
// 1.1.2 is built on the support library and lacks the 2.x API the dash-cam module calls
// (Permission.Group, Rationale/RequestExecutor, onDenied(Action), transformText, permissionSetting).
// Called members only.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

/** Shown before asking again for permissions the user has refused once. */
public interface Rationale {
    void showRationale(Context context, List<String> permissions, RequestExecutor executor);
}
