/*
 * Listener with empty callbacks; subclasses override only the events they need.
 */
package com.pribezo.ksdk.util.permission;

public class OnPermissionAdapter implements MPermissionUtil.OnPermissionListener {
  @Override
  public void onPermissionGranted() {

  }

  @Override
  public void onPermissionGrantedFirstTime() {
    // A first-time grant is routed to the ordinary grant callback.
    onPermissionGranted();
  }

  @Override
  public void onPermissionDenied() {

  }

  @Override
  public void onPermissionCancel() {

  }

  @Override
  public boolean showDeniedDefaultDialog() {
    return false;
  }
}
