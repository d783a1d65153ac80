package com.fentevik.motorcycle;

/**
 * The app's BR ids. There is one table, {@link cn.selrora.common.util.ktx.BR}; this class only
 * inherits its constants, so {@code com.fentevik.motorcycle.BR.item} is the same id as everywhere
 * else.
 */
public class BR extends cn.selrora.common.util.ktx.BR {
}
