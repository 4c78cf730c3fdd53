/*
 * Holds the build's version code that fetched app versions are compared against.
 */
package app.config;

public final class AppConstants {

    public static final Integer VERSION_CODE = 744;

}
