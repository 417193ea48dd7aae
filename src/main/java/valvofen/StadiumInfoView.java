/*
 * Builds a stadium and weather panel by inflating a layout, binding its root and fourteen child
 * views, and then offering setters that recolor the text and dividers and show or hide the weather
 * group. Every setter reads the binding, so it relies on the constructor having completed.
 * setAttributes reads a color table keyed by styleable index and passes the values it finds to
 * setPrimaryColor and setBorderColor.
 */
package valvofen;

import app.bindings.StadiumInfoBinding;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.strings.Language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compose.text.FlowUtils;

import java.util.Map;

public final class StadiumInfoView extends FrameLayout {

    /**
     * Assigned only on the constructor's success path; the other path throws, so a constructed
     * view always has a binding.
     */
    public final StadiumInfoBinding binding;

    public StadiumInfoView(Context context) {
        super(context, null);
        // Inflated with attachToRoot false and then added by hand, so rootView is the layout's own
        // root, which the binding later casts to ConstraintLayout.
        View        rootView = LayoutInflater.from(context).inflate(R.layout.view_widget_stadium_info_view, this, false);
        this.addView(rootView);
        // Every child view is required; the id of the first missing one is reported
        int id = R.id.capacity_info;
        // Each lookup stores its id in id before the null check, so a break leaves id at the first
        // view not found; if pitch_condition is absent, id holds R.id.pitch_condition when control
        // reaches the throw.
        missing:
        {
            TextView capacityInfo = (TextView) FlowUtils.findChildViewById(rootView, id);
            if (capacityInfo == null) break missing;
            id = R.id.pitch_condition;
            TextView pitchCondition = (TextView) FlowUtils.findChildViewById(rootView, id);
            if (pitchCondition == null) break missing;
            id = R.id.separator;
            View separator = FlowUtils.findChildViewById(rootView, id);
            if (separator == null) break missing;
            id = R.id.stadium_icon;
            ImageView stadiumIcon = (ImageView) FlowUtils.findChildViewById(rootView, id);
            if (stadiumIcon == null) break missing;
            id = R.id.stadium_info;
            TextView stadiumInfo = (TextView) FlowUtils.findChildViewById(rootView, id);
            if (stadiumInfo == null) break missing;
            id = R.id.stadium_info_separator;
            View stadiumInfoSeparator = FlowUtils.findChildViewById(rootView, id);
            if (stadiumInfoSeparator == null) break missing;
            id = R.id.temperature_icon;
            ImageView temperatureIcon = (ImageView) FlowUtils.findChildViewById(rootView, id);
            if (temperatureIcon == null) break missing;
            id = R.id.temperature_info;
            TextView temperatureInfo = (TextView) FlowUtils.findChildViewById(rootView, id);
            if (temperatureInfo == null) break missing;
            id = R.id.weather;
            TextView weather = (TextView) FlowUtils.findChildViewById(rootView, id);
            if (weather == null) break missing;
            id = R.id.weather_icon;
            ImageView weatherIcon = (ImageView) FlowUtils.findChildViewById(rootView, id);
            if (weatherIcon == null) break missing;
            id = R.id.weather_info;
            TextView weatherInfo = (TextView) FlowUtils.findChildViewById(rootView, id);
            if (weatherInfo == null) break missing;
            id = R.id.wind_icon;
            ImageView windIcon = (ImageView) FlowUtils.findChildViewById(rootView, id);
            if (windIcon == null) break missing;
            id = R.id.wind_info;
            TextView windInfo = (TextView) FlowUtils.findChildViewById(rootView, id);
            if (windInfo == null) break missing;
            id = R.id.wind_mph;
            TextView windMph = (TextView) FlowUtils.findChildViewById(rootView, id);
            if (windMph == null) break missing;
            binding = new StadiumInfoBinding((ConstraintLayout) rootView, capacityInfo, pitchCondition,
                    separator, stadiumIcon, stadiumInfo, stadiumInfoSeparator, temperatureIcon, temperatureInfo,
                    weather, weatherIcon, weatherInfo, windIcon, windInfo, windMph);
            // The wind speed unit text comes from the current translation and is set once at
            // construction.
            binding.windMph.setText(Language.INSTANCE.getTranslation().getScore_widget_wind_speed_mph());
            // Returning here skips the throw below, which is reached only through a break.
            return;
        }
        // getResourceName gives the full resource name of the missing id for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows or hides the weather, wind and temperature views together. GONE removes them from the
     * layout instead of leaving blank space, and the stadium, capacity, pitch and weather label
     * views are untouched.
     */
    public final void setWeatherVisibility(boolean visible) {
        binding.weatherInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.weatherIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.windInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.windIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.windMph.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.temperatureIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.temperatureInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Keys are TalbeRel styleable indices and values are color ints. An absent key leaves that
     * color as it is.
     */
    public final void setAttributes(Map<Integer, Integer> scoreAttrRes) {
        // The primary text color is applied before the border color, and each is applied only when
        // its key maps to a non-null value.
        Integer primaryColor = scoreAttrRes.get(R.styleable.TalbeRel_sr_primaryTextColor);
        if (primaryColor != null) {
            setPrimaryColor(primaryColor.intValue());
        }
        Integer borderColor = scoreAttrRes.get(R.styleable.TalbeRel_sr_borderColor);
        if (borderColor != null) {
            setBorderColor(borderColor.intValue());
        }
    }

    /**
     * Both divider views get the same border color.
     */
    public final void setBorderColor(int color) {
        this.binding.stadiumInfoSeparator.setBackgroundColor(color);
        this.binding.separator.setBackgroundColor(color);
    }

    /**
     * Sets the same text color on all eight text views, including those that setWeatherVisibility
     * may have hidden; the icons are not tinted.
     */
    public final void setPrimaryColor(int color) {
        TextView capacityInfo = this.binding.capacityInfo;
        capacityInfo.setTextColor(color);

        TextView pitchCondition = this.binding.pitchCondition;
        pitchCondition.setTextColor(color);

        TextView stadiumInfo = this.binding.stadiumInfo;
        stadiumInfo.setTextColor(color);

        TextView weather = this.binding.weather;
        weather.setTextColor(color);

        TextView weatherInfo = this.binding.weatherInfo;
        weatherInfo.setTextColor(color);

        TextView windInfo = this.binding.windInfo;
        windInfo.setTextColor(color);

        TextView windMph = this.binding.windMph;
        windMph.setTextColor(color);

        TextView temperatureInfo = this.binding.temperatureInfo;
        temperatureInfo.setTextColor(color);
    }

}
