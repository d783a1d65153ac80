package com.fentevik.motorcycle.data.rx;

import java.util.Arrays;

/**
 * The user refused one of the permissions a stream asked for. A checked exception, so
 * {@code RxUtil.throwOrPrintException} prints it without reporting it.
 */
public class NoPermissionException extends Exception {

    public NoPermissionException(String... permissions) {
        super("no permission: " + Arrays.toString(permissions));
    }
}
