package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Starts blankj's utilities, whose own start-up provider is not merged into this manifest.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any blankj call, such as SPUtils or ToastUtils on a screen.
        Utils.init(this);
    }
}
