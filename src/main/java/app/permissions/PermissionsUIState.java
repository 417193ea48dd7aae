/*
 * Observable state of the permissions screen: one MutableState per permission, a nullable location
 * reason and a warning flag, plus a plain boolean copied from PermissionsViewModel.isSpecialOem. A
 * new instance has every permission holder FALSE, the reason null and showWarning TRUE until
 * callers set values. Because the fields are MutableState holders, equals, hashCode and toString
 * work on the holders, not on a snapshot of their values.
 */
package app.permissions;

import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsViewModel;

import app.alarm.ui.WidgetComposables;

import androidx.compose.runtime.MutableState;

public final class PermissionsUIState {
  public final MutableState<Boolean> bluetooth;
  public final MutableState<Boolean> location;
  public final MutableState<String> locationReason;
  public final MutableState<Boolean> calendar;
  public final MutableState<Boolean> camera;
  public final MutableState<Boolean> photoGallery;
  public final MutableState<Boolean> postNotification;
  public final MutableState<Boolean> accessNotification;
  public final MutableState<Boolean> batteryOptimisation;
  /**
   * The only field that is not a state holder; it is copied once at construction.
   */
  public final boolean contactPermissionRequired;
  public final MutableState<Boolean> contact;
  public final MutableState<Boolean> phone;
  public final MutableState<Boolean> showWarning;

  public PermissionsUIState() {
    bluetooth = WidgetComposables.createState(Boolean.FALSE);
    location = WidgetComposables.createState(Boolean.FALSE);
    // Its held value starts null, unlike the Boolean holders, so readers must handle a missing
    // reason.
    locationReason = WidgetComposables.createState(null);
    calendar = WidgetComposables.createState(Boolean.FALSE);
    camera = WidgetComposables.createState(Boolean.FALSE);
    photoGallery = WidgetComposables.createState(Boolean.FALSE);
    postNotification = WidgetComposables.createState(Boolean.FALSE);
    accessNotification = WidgetComposables.createState(Boolean.FALSE);
    batteryOptimisation = WidgetComposables.createState(Boolean.FALSE);
    // Later changes to isSpecialOem do not reach an instance already built.
    contactPermissionRequired = PermissionsViewModel.isSpecialOem;
    contact = WidgetComposables.createState(Boolean.FALSE);
    phone = WidgetComposables.createState(Boolean.FALSE);
    // The only holder that starts TRUE.
    showWarning = WidgetComposables.createState(Boolean.TRUE);
  }

  /**
   * Whether the phone row shows: always, as the screen's warning counts the phone permissions on
   * every phone (contactPermissionRequired, the OEM flag, is about the contacts, not the phone).
   */
  public boolean getShowPhonePermission() {
    return true;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PermissionsUIState)) return false;

    PermissionsUIState that = (PermissionsUIState) o;

    // Compares all thirteen fields in declaration order. Equality rests on each MutableState's
    // own equals.
    if (!bluetooth.equals(that.bluetooth)) return false;
    if (!location.equals(that.location)) return false;
    if (!locationReason.equals(that.locationReason)) return false;
    if (!calendar.equals(that.calendar)) return false;
    if (!camera.equals(that.camera)) return false;
    if (!photoGallery.equals(that.photoGallery)) return false;
    if (!postNotification.equals(that.postNotification)) return false;
    if (!accessNotification.equals(that.accessNotification)) return false;
    if (!batteryOptimisation.equals(that.batteryOptimisation)) return false;
    // Compared by value with !=, since it is a plain boolean.
    if (contactPermissionRequired != that.contactPermissionRequired) return false;
    if (!contact.equals(that.contact)) return false;
    if (!phone.equals(that.phone)) return false;
    if (!showWarning.equals(that.showWarning)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = bluetooth.hashCode();
    result = 31 * result + location.hashCode();
    // The holder itself is never null, only its held value starts null, so this call does not
    // throw.
    result = 31 * result + locationReason.hashCode();
    result = 31 * result + calendar.hashCode();
    result = 31 * result + camera.hashCode();
    result = 31 * result + photoGallery.hashCode();
    result = 31 * result + postNotification.hashCode();
    result = 31 * result + accessNotification.hashCode();
    result = 31 * result + batteryOptimisation.hashCode();
    // true adds 1 and false adds 0; int overflow in the running sum wraps.
    result = 31 * result + (contactPermissionRequired ? 1 : 0);
    result = 31 * result + contact.hashCode();
    result = 31 * result + phone.hashCode();
    result = 31 * result + showWarning.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Each holder contributes its own toString, not necessarily just its current value.
    return "PermissionsUIState(bluetooth=" + bluetooth + ", location=" + location + ", locationReason=" + locationReason + ", calendar=" + calendar + ", camera=" + camera + ", photoGallery=" + photoGallery + ", postNotification=" + postNotification + ", accessNotification=" + accessNotification + ", batteryOptimisation=" + batteryOptimisation + ", contactPermissionRequired=" + contactPermissionRequired + ", contact=" + contact + ", phone=" + phone + ", showWarning=" + showWarning + ")";
  }
}
