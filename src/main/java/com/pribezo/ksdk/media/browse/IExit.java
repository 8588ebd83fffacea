/*
 * Callback fired when a browsed photo should close its screen.
 */
package com.pribezo.ksdk.media.browse;

public interface IExit {
    void onSlideExit();
}
