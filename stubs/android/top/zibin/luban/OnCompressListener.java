// A small replacement for Luban (top.zibin.luban), written for this app: only the members the app calls.
// Told, on the main thread, when a compression starts and how it ended.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
