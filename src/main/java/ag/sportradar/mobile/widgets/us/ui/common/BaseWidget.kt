/*
 * Provides a frame view with three display states, built on an inflated loading frame that holds a
 * content container, a message text and a progress bar. Subclasses put their views into `content`,
 * and `showLoading`, `showContent` and `showError` each show exactly one of the three. The
 * background is a `GradientDrawable` built from `borderColor` and `widgetBgColor` while
 * `showBorder` is true, and a plain colour otherwise. The colour update methods and the
 * `showBorder` setter rebuild the background from the stored colours, then store any new colour.
 */
package ag.sportradar.mobile.widgets.us.ui.common

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.ErrorTypeMapping
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import app.bindings.LoadingFrameBinding

abstract class BaseWidget(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    LifecycleObserver {

    /**
     * Inflated on first access and attached to this view, so the first call to `content` or to any
     * state method adds the layout.
     */
    val baseBinding by lazy { LoadingFrameBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * The `!!` throws if the inflated frame has no view with the `content` id.
     */
    val content by lazy { baseBinding.root.findViewById<FrameLayout>(R.id.content)!! }

    val margin10 = resources.getDimensionPixelSize(R.dimen.margin_10)
    val defaultSeparatorHeight = resources.getDimensionPixelSize(R.dimen.default_separator_height)

    open var widgetBgColor = ContextCompat.getColor(context, R.color.default_widget_background_color)
    open var borderColor = ContextCompat.getColor(context, R.color.default_border_and_separator_color)

    /**
     * A map from key to value that `changeAttribute` writes into; the only shown write is that
     * overwrite.
     */
    var attrResources = mutableMapOf<Int, Int>()

    /**
     * The initial `true` is set without running the setter, so no border background exists until a
     * colour update or an assignment to this property.
     */
    open var showBorder: Boolean = true
        set(value) {
            field = value
            setColorsForShowBorder()
        }

    /**
     * With the border on, the background is rebuilt from the stored border and fill colours. With
     * it off, the drawable is dropped and replaced by the plain fill colour.
     */
    open fun setColorsForShowBorder() {
        if (showBorder) {
            updateBorderColor(borderColor)
        } else {
            background = null
            setBackgroundColor(widgetBgColor)
        }
    }

    open fun showLoading() {
        content.isVisible = false
        baseBinding.messageText.isVisible = false
        baseBinding.progressBar.isVisible = true
    }

    open fun showContent() {
        content.isVisible = true
        baseBinding.messageText.isVisible = false
        baseBinding.progressBar.isVisible = false
    }

    /**
     * With no argument, the message shown is the one mapped for `ServerIssue`.
     */
    open fun showError(errorType: ErrorType = ErrorType.ServerIssue) {
        baseBinding.messageText.text = ErrorTypeMapping.getMessage(errorType)
        baseBinding.messageText.isVisible = true
        content.isVisible = false
        baseBinding.progressBar.isVisible = false
    }

    /**
     * The stroke width is the separator height dimension. A null colour skips that part, so
     * passing only a fill gives an unbordered fill.
     */
    fun getBorderBackground(@ColorInt strokeColor: Int?, @ColorInt fillColor: Int? = null): GradientDrawable =
        GradientDrawable().apply {
            fillColor?.let { setColor(it) }
            strokeColor?.let { setStroke(defaultSeparatorHeight, it) }
        }

    fun changeAttribute(key: Int, value: Int) {
        attrResources[key] = value
    }

    /**
     * The drawable is built with the new colour before `widgetBgColor` is stored, so the current
     * border colour is kept around the new fill.
     */
    fun updateWidgetBackgroundColor(color: Int) {
        if (showBorder) {
            background = getBorderBackground(borderColor, color)
        } else {
            background = null
            setBackgroundColor(color)
        }

        widgetBgColor = color
    }

    /**
     * The colour is stored even while the border is hidden, so a later `showBorder = true` draws
     * it.
     */
    fun updateBorderColor(color: Int) {
        if (showBorder) {
            background = getBorderBackground(color, widgetBgColor)
        }

        borderColor = color
    }
}
