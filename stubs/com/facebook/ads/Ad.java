// Ad SDK stand-in: no network, no real ads.
package com.facebook.ads;

public interface Ad {
}
