/*
 * Holds the protocol version number as a boxed Integer constant.
 */
package proto;

public final class AppBuildInfo {
  public static final Integer PROTOCOL_VERSION = 744;
}
