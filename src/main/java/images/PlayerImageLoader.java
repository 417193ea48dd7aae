package images;

import android.widget.ImageView;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.utils.ImagesUtils;
import ag.sportradar.mobile.widgets.us.utils.PlayerImageSize;

import com.bumptech.glide.Glide;

/**
 * Loads a player's picture (medium size) into an image view. The address comes from the widgets'
 * configuration; without one (the SDK not enabled) or without a player id, the view shows the
 * placeholder.
 */
public final class PlayerImageLoader {
    private PlayerImageLoader() {
    }

    /**
     * A null placeholder falls back to the SDK's player placeholder. A request is started even for
     * a null address, so an image left from an earlier bind is replaced.
     */
    public static void load(ImageView view, SportType sportType, Long playerId, Integer placeholder) {
        String url = playerId == null
                ? null
                : ImagesUtils.Companion.getPlayerImageUrl(sportType, null, String.valueOf(playerId), PlayerImageSize.Medium, null);
        int placeholderRes = placeholder != null ? placeholder : R.drawable.player_placeholder;
        Glide.with(view).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }
}
