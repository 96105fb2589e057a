// Stand-in for the ad service client's load error (com.facebook.ads); the stand-ins never fail.
package com.facebook.ads;

/**
 * Empty here; the real one carries an error code and message.
 */
public class AdError {
}
