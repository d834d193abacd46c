// Stand-in for the Babelstar CMS SDK's com.babelstar.gviewer.NetClient (a vendor SDK in no registry; the real
// class is a JNI front to a native client that talks to the CMS server and its camera devices).
// Only the calls the app makes. The settings are kept; there is no native client here and no device link, so
// no playback handle can be opened: PBOpenPlayBack returns 0 and every call on a handle reports failure or
// "nothing played" (no frame, no audio, finished, time 0).
package com.babelstar.gviewer;

public final class NetClient {

    /** Returned by the handle calls for failure. */
    private static final int FAILED = -1;

    private static String storagePath;
    private static String session;
    private static String dirSvrLanIp;
    private static String dirSvrWanIp;
    private static int dirSvrPort;
    private static int dirSvrType;

    private NetClient() {
    }

    /** Sets the folder the client keeps its files in. */
    public static synchronized void Initialize(String path) {
        storagePath = path;
    }

    /** Sets the CMS session id used for later requests. */
    public static synchronized void SetSession(String sessionId) {
        session = sessionId;
    }

    /** Sets the directory server the client connects through. */
    public static synchronized void SetDirSvr(String lanIp, String wanIp, int port, int type) {
        dirSvrLanIp = lanIp;
        dirSvrWanIp = wanIp;
        dirSvrPort = port;
        dirSvrType = type;
    }

    /** Opens a playback handle; 0 when none can be opened, which is always the case without the native client. */
    public static long PBOpenPlayBack(String path) {
        return 0L;
    }

    /** Starts playing a record file on a handle: 0 on success, nonzero on failure. */
    public static int PBStartPlaybackEx(long handle, byte[] fileInfo, int fileInfoLength, int channel,
            int beginTime, int endTime, int playType, String devIdno) {
        return FAILED;
    }

    public static int PBStopPlayback(long handle) {
        return handle != 0L ? 0 : FAILED;
    }

    public static int PBClosePlayback(long handle) {
        return handle != 0L ? 0 : FAILED;
    }

    /** 0 while the file is still playing; nonzero once it has finished or nothing plays. */
    public static int PBIsPlayFinished(long handle) {
        return 1;
    }

    /** 0 while the file is still downloading; nonzero once it has finished or nothing downloads. */
    public static int PBIsDownFinished(long handle) {
        return 1;
    }

    /** Play position in milliseconds. */
    public static int PBGetPlayTime(long handle) {
        return 0;
    }

    /** Download position in milliseconds. */
    public static int PBGetDownTime(long handle) {
        return 0;
    }

    /** 0 once frames are coming; nonzero while connecting or when nothing plays. */
    public static int PBGetRPlayStatus(long handle) {
        return FAILED;
    }

    /**
     * Copies the latest frame into pixels (rgbLength bytes in rgbFormat) and its width and height into size:
     * 0 when a frame was copied. Without a stream there is no frame: size is left at 0 x 0.
     */
    public static int PBGetRPlayImage(long handle, int rgbLength, byte[] pixels, int[] size, int rgbFormat) {
        return FAILED;
    }

    /** Receive rate in KB/s. */
    public static int GetRPlayRate(long handle) {
        return 0;
    }

    /** Seeks to a position in milliseconds. */
    public static int PBSetPlayTime(long handle, int time) {
        return FAILED;
    }

    /** Pauses (1) or resumes (0). */
    public static int PBPause(long handle, int pause) {
        return FAILED;
    }

    /** Saves the current frame to a file: 0 on success. */
    public static int PBCaptureBMP(long handle, String fileName) {
        return FAILED;
    }

    /** Copies up to length bytes of decoded audio into buffer; returns the count copied. */
    public static int PBGetWavData(long handle, byte[] buffer, int length) {
        return 0;
    }
}
