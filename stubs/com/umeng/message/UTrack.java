// Stand-in for Umeng push's UTrack (com.umeng.message; the push service is not rebuilt).
package com.umeng.message;

public final class UTrack {
    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
