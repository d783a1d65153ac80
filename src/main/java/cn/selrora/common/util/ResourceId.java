package cn.selrora.common.util;

/**
 * 资源id相关的方法<br/>
 */
public class ResourceId {

    /**
     * 0 (no id), View.NO_ID (-1) and other values of 0 or below are not valid.
     */
    public static boolean isValid(int id) {
        return id > 0;
    }
}
