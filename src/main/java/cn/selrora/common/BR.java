package cn.selrora.common;

/**
 * The common module's BR ids. There is one table, {@link cn.selrora.common.util.ktx.BR}; this class
 * only inherits its constants, so {@code cn.selrora.common.BR.item} is the same id as everywhere
 * else.
 */
public class BR extends cn.selrora.common.util.ktx.BR {
}
