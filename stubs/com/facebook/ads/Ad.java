// Stand-in for the ad service client's ad (com.facebook.ads): what its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
