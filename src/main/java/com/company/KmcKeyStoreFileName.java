/*
 * Holds the main and spare keystore file paths as public strings, both empty until set.
 */
package com.company;

public class KmcKeyStoreFileName {
    /**
     * Setters store any value, including null, and nothing checks that a path exists.
     */
    public String  FileNameMain = "";        ///< keystore main file path
    public String  FileNameSpare = "";       ///< keystore spare file path

    public String getFileNameMain() {
        return FileNameMain;
    }

    public String getFileNameSpare() {
        return FileNameSpare;
    }

    public void setFileNameMain(String fileNameMain) {
        FileNameMain = fileNameMain;
    }

    public void setFileNameSpare(String fileNameSpare) {
        FileNameSpare = fileNameSpare;
    }
}
