/*
 * Declares getUserAgent, the one call for reading a user agent string.
 */
package app.libraries;

public interface UserAgentProvider {
    String getUserAgent();
}
