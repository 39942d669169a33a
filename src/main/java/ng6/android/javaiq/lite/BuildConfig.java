package ng6.android.javaiq.lite;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
