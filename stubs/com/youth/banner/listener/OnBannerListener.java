// Stand-in for youth Banner 1.x (not served by the registry): only the members this app calls.
package com.youth.banner.listener;

/** Told which page of a Banner was clicked. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
