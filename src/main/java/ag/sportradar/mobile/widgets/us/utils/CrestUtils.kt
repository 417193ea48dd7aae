package ag.sportradar.mobile.widgets.us.utils

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide

/**
 * Loads a team's crest into this view, from the crest URL template of the widgets' config
 * (ImagesUtils.getCrestUrl). Without a team id or a configured template the view is cleared, so a
 * recycled row never keeps another team's crest.
 */
fun ImageView.loadCrest(id: Long?, sportType: SportType?) {
    val url = if (id == null) null else ImagesUtils.getCrestUrl(sportType, id)
    if (url == null) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).into(this)
}

/** The crest of the team [id] in [imageView]; see [loadCrest]. */
fun loadLogo(imageView: ImageView, id: Long?, sportType: SportType?) {
    imageView.loadCrest(id, sportType)
}

/**
 * Shows the crest on a filled circle of [color] (the champion's crest background), [padding]
 * pixels inside its edge. A null color leaves the background transparent.
 */
fun imageMaskedWithCrown(imageView: ImageView, @ColorInt color: Int?, padding: Int?) {
    imageView.setCrestBackground(color, padding)
}

/** This crest view on a filled circle of [color], [padding] pixels inside its edge. */
fun View.setCrestBackground(@ColorInt color: Int?, padding: Int?) {
    val circle = GradientDrawable()
    circle.shape = GradientDrawable.OVAL
    circle.setColor(color ?: 0)
    background = circle
    val inset = padding ?: 0
    setPadding(inset, inset, inset, inset)
}
