package com.huawei.videoengine;

/**
 * the basic interface for video capture device
 *
 */
public interface VideoCaptureDeviceInfo {
    
    /**
     * 
     * @return orientation of the camera
     */
    public int getOrientation(String deviceUniqueName);
    
    /**
     * 
     * @return the unique name of the devive with the particular index
     */
    public String getDeviceUniqueName(int inputIndex);
    
    /**
     * 
     * @return number of camera device of the platform
     */
    public int numberOfDevices();
    
    /**
     * 
     * @return camera capability with specific length and array
     */
    public CaptureCapabilityAndroid[] getCapabilityArray(String deviceUniqueName);
    
    /**
     * allocate camera to caller
     * @param id: the id of caller
     * @param context: the context of caller
     * @param index: the index Of the allocated camera
     * @param deviceUniqueName: camera name of the device
     */
    public VideoCapture allocateCamera(int id, long context, int index, String deviceUniqueName);
    
    /**
     * Static class for device info
     *
     */
    static class AndroidVideoCaptureDevice {
        /**
         * Stays null until a capability list is assigned, since the constructor sets nothing.
         */
        public CaptureCapabilityAndroid[] captureCapabilies;
        /**
         * Starts as None, so a device counts as having no special front facing type until this is
         * changed.
         */
        public VideoCaptureDeviceInfo.FrontFacingCameraType frontCameraType = VideoCaptureDeviceInfo.FrontFacingCameraType.None;
        public int index = 0;
        public int orientation;
        public String deviceUniqueName;
        
        /**
         * Only the field defaults above apply here; callers fill in the rest after creating the
         * object.
         */
        public AndroidVideoCaptureDevice() {
        }
    }
    
    /**
     * the type of front facing camera
     *
     */
    public static enum FrontFacingCameraType {
        None,
        GalaxyS,
        HTCEvo,
        Android23,
        
    }
}
