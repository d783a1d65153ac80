/*
 * File provider that hands out content URIs for shared files under AUTHORITY.
 */
package com.fentevik.motorcycle.compo;

import androidx.core.content.FileProvider;

public class ShareFileProvider
        extends FileProvider
{
    public static final String AUTHORITY =
            "com.fentevik.motorcycle.ShareFileProvider";
}
