/*
 * Holds fixed storage paths, all built under the root Custom.CARDVR_PATH, and creates the needed
 * directories on disk.
 */
package com.car.control;

import java.io.File;

public class StorageDirs {

    public static final String cardvrPath = Custom.CARDVR_PATH;
    /**
     * rootPath and basePath are the same string as cardvrPath.
     */
    public static final String rootPath = cardvrPath;

    public static final String lockPath = cardvrPath + "/lock";
    public static final String capturePath = cardvrPath + "/capture";
    public static final String basePath = cardvrPath;
    public static final String editPath = cardvrPath + "/edit";
    public static final String cachePath = cardvrPath + "/cache";
    public static final String adPath = cardvrPath + "/ad";

    /**
     * Creates the root, cache, ad, capture and lock directories where absent; editPath is not
     * created here, and mkdirs results are not checked.
     */
    public static void createDirs(){
        File dir = new File(cardvrPath);
        if(!dir.exists()){
            dir.mkdirs();
        }

        dir = new File(cachePath);
        if(!dir.exists()){
            dir.mkdirs();
        }

        dir = new File(adPath);
        if(!dir.exists()){
            dir.mkdirs();
        }

        dir = new File(capturePath);
        if(!dir.exists()){
            dir.mkdirs();
        }

        dir = new File(lockPath);
        if(!dir.exists()){
            dir.mkdirs();
        }



    }

}
