package app.config;

public final class AppConstants {

    public static final Integer versionCode = 744;

}
