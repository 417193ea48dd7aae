/*
 * Holds the fifteen views of the stadium panel, root included, so the panel's code can fill the
 * stadium, capacity, pitch, temperature, weather and wind rows without lookups. The constructor
 * only stores the references, and getRoot returns root.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinder;

/**
 * Views of the stadium panel (view_widget_stadium_info_view), looked up by valvofen.StadiumInfoView.
 */
public final class StadiumInfoBinding implements LayoutBinder {
  public final ConstraintLayout root;

  public final TextView capacityInfo;

  public final TextView pitchCondition;

  public final View separator;

  public final ImageView stadiumIcon;

  public final TextView stadiumInfo;

  public final View stadiumInfoSeparator;

  public final ImageView temperatureIcon;

  public final TextView temperatureInfo;

  /**
   * weather and weatherInfo are two separate text views, as are windInfo and windMph. A value
   * written to one of them does not appear in the other.
   */
  public final TextView weather;

  public final ImageView weatherIcon;

  public final TextView weatherInfo;

  public final ImageView windIcon;

  public final TextView windInfo;

  public final TextView windMph;

  /**
   * Assigns the fifteen views one to one. Only the order of the arguments decides which TextView
   * ends up in which field, since most neighbours share a type.
   */
  public StadiumInfoBinding(ConstraintLayout root, TextView capacityInfo, TextView pitchCondition, View separator, ImageView stadiumIcon, TextView stadiumInfo, View stadiumInfoSeparator, ImageView temperatureIcon, TextView temperatureInfo, TextView weather, ImageView weatherIcon, TextView weatherInfo, ImageView windIcon, TextView windInfo, TextView windMph) {
    this.root = root;
    this.capacityInfo = capacityInfo;
    this.pitchCondition = pitchCondition;
    this.separator = separator;
    this.stadiumIcon = stadiumIcon;
    this.stadiumInfo = stadiumInfo;
    this.stadiumInfoSeparator = stadiumInfoSeparator;
    this.temperatureIcon = temperatureIcon;
    this.temperatureInfo = temperatureInfo;
    this.weather = weather;
    this.weatherIcon = weatherIcon;
    this.weatherInfo = weatherInfo;
    this.windIcon = windIcon;
    this.windInfo = windInfo;
    this.windMph = windMph;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
