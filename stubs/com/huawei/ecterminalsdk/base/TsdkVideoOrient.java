/*
 * Stand-in for the vendor SDK's missing TsdkVideoOrient: the camera orientation of
 * tsdk_set_video_orient (which orientation to use, and the picture rotation for portrait,
 * landscape and reverse landscape, in degrees).
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoOrient {
    public int choice;
    public int portrait;
    public int landscape;
    public int seascape;

    public TsdkVideoOrient() {
    }

    public TsdkVideoOrient(int choice, int portrait, int landscape, int seascape) {
        this.choice = choice;
        this.portrait = portrait;
        this.landscape = landscape;
        this.seascape = seascape;
    }

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

    public int getPortrait() {
        return portrait;
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
    }

    public int getLandscape() {
        return landscape;
    }

    public void setLandscape(int landscape) {
        this.landscape = landscape;
    }

    public int getSeascape() {
        return seascape;
    }

    public void setSeascape(int seascape) {
        this.seascape = seascape;
    }
}
