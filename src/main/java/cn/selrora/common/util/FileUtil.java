package cn.selrora.common.util;

import java.io.File;

/**
 * 文件相关的方法<br/>
 */
public class FileUtil {

    /**
     * Shared empty array, e.g. for a listFiles() that returned null.
     */
    public static final File[] EMPTY_FILES = new File[0];
}
