/*
 * Shows a titled, swipeable set of game leaders. Each leader gets a player view that serves as one
 * page of a ViewPager, with dot indicators below; when there are no leaders, an error view is
 * shown instead. setLeaders binds the data into player views kept in the lazily created pager
 * adapter, then attaches the adapter and the dots. A Timer moves through the pages on its own
 * while the view is attached and auto sliding is on. The colour setters push colours to the title,
 * divider, dots and the current player views.
 */
package valvofen

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.GameLeaderData
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener
import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.bindings.PagerDotsBinding
import com.afollestad.viewpagerdots.DotsIndicator
import views.ChildViewFinder
import valvofen.GameLeadersWidget as PlayerView
import java.util.Timer

class GameLeadersSlider(context: Context) : FrameLayout(context) {

    /**
     * Inflates the layout without attaching it, then adds it by hand, so the root can be cast to
     * LinearLayout. Each child is looked up by id, and a missing one throws before the binding is
     * built.
     */
    val binding = kotlin.run {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.view_widget_score_game_leaders_slider, this, false)
        addView(rootView)
        // Every child view is required; a missing one fails with its resource name
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val dotsIndicator = ChildViewFinder.findChildView<DotsIndicator>(rootView, R.id.dotsIndicator)
            ?: throw missingView(R.id.dotsIndicator)
        val errorLayout = ChildViewFinder.findChildView<ErrorView>(rootView, R.id.error_layout)
            ?: throw missingView(R.id.error_layout)
        val divider = ChildViewFinder.findChildView<View>(rootView, R.id.game_leaders_separator)
            ?: throw missingView(R.id.game_leaders_separator)
        val titleText = ChildViewFinder.findChildView<TextView>(rootView, R.id.label_game_leaders)
            ?: throw missingView(R.id.label_game_leaders)
        val viewPager = ChildViewFinder.findChildView<ViewPager>(rootView, R.id.viewPager)
            ?: throw missingView(R.id.viewPager)
        PagerDotsBinding(
            rootView as LinearLayout,
            dotsIndicator,
            errorLayout,
            divider,
            titleText,
            viewPager
        )
    }
    private val onPlayerClickedDelegate = ObservableBinder<OnPlayerClickListener?>(this, 0)
    var onPlayerClicked by onPlayerClickedDelegate
    private val backgroundColorDelegate = ObservableBinder<Int?>(this, 1)
    var backgroundColor by backgroundColorDelegate
    /**
     * Recolours only the player views that exist at call time; views that bindLeaders creates
     * later are not touched by this call.
     */
    private fun setPlayerBgColor(color: Int) = playerViews.forEach { view ->
        view.setPlayerBg(color)
    }

    /**
     * Reading this creates the lazy adapter, so playerViews or a colour setter used before
     * setLeaders already creates it.
     */
    private val pagerAdapter: ViewPagerAdapter
        get() = pagerAdapterLazy.value
    private val pagerAdapterLazy = lazy(::ViewPagerAdapter)

    /** The pager's pages: one player view per leader. */
    @Suppress("UNCHECKED_CAST")
    private val playerViews: ArrayList<PlayerView>
        get() = pagerAdapter.views as ArrayList<PlayerView>

    /**
     * Changing the flag acts only while a timer runs: true restarts it, and false cancels it and
     * clears autoSlideRunning. Otherwise the value is just stored and read at the next attach.
     */
    var autoSlideEnabled = true
        set(value) {
            field = value
            if (autoSlideRunning) {
                if (value) {
                    startAutoSlide()
                } else {
                    slideTimer?.cancel()
                    slideTimer = null
                    autoSlideRunning = false
                }
            }

        }

    /**
     * A new period in milliseconds takes effect at once, by rescheduling, only if a timer is
     * running and auto sliding is on; otherwise it applies at the next startAutoSlide.
     */
    var autoSlideSpeed = DEFAULT_AUTO_SLIDE_SPEED
        set(value) {
            field = value
            if (autoSlideRunning) {
                if (autoSlideEnabled) {
                    startAutoSlide()
                }
            }
        }

    private var slideTimer: Timer? = null
    private var autoSlideRunning = false
    private var pageChangeListenerAdded = false

    /**
     * Cancels any earlier timer first, so only one task moves the pager. The first switch comes
     * after autoSlideSpeed ms and then every autoSlideSpeed ms; with the default, that is at 7 s,
     * 14 s and so on. The page count is read once here, so a later change in leaders is seen only
     * after another call.
     */
    fun startAutoSlide() {
        slideTimer?.cancel()
        slideTimer = null
        slideTimer = Timer()
        slideTimer?.scheduleAtFixedRate(
            PagerSwitchTask(
                binding.viewPager,
                this@GameLeadersSlider.playerViews.size,
                context as? Activity
            ),
            autoSlideSpeed,
            autoSlideSpeed
        )
        autoSlideRunning = true
    }

    /**
     * Reuses views by index and grows or trims the list to match the leaders. With 3 views and 2
     * leaders, views 0 and 1 are rebound and view 2 is removed. With 1 view and 3 leaders, view 0
     * is rebound and two new views are bound and appended.
     */
    fun bindLeaders(
        currentViews: ArrayList<PlayerView>,
        leaders: List<GameLeaderData>,
        accentColor: Int?
    ) {
        leaders.forEachIndexed { index, leader ->
            val playerLayout = currentViews.getOrNull(index)
            playerLayout?.bind(leader, accentColor) ?: run {
                val view = PlayerView(context).apply {
                    bind(leader, accentColor)
                }
                currentViews.add(view)
            }
        }
        if (currentViews.size > leaders.size) {
            currentViews.subList(leaders.size, currentViews.size).clear()
        }
    }

    fun bindLeadersToPager(leaders: List<GameLeaderData>, accentColor: Int?) {
        bindLeaders(playerViews, leaders, accentColor)
    }

    /**
     * The title is set in every case. Empty leaders show the error view and hide the pager and
     * dots, leaving the old player views as they were.
     */
    fun setLeaders(
        leaders: List<GameLeaderData>,
        messageText: String,
        accentColor: Int?
    ) {
        with(binding) {
            titleText.text = messageText
            if (leaders.isEmpty()) {
                errorView.visibility = View.VISIBLE
                viewPager.visibility = View.GONE
                dotsIndicator.visibility = View.GONE
            } else {
                errorView.visibility = View.GONE
                viewPager.visibility = View.VISIBLE
                dotsIndicator.visibility = View.VISIBLE

                bindLeaders(playerViews, leaders, accentColor)
                bindLeadersToPager(leaders, accentColor)

                viewPager.adapter = pagerAdapter
                dotsIndicator.attachViewPager(viewPager)
            }
            // The flag keeps repeated setLeaders calls from adding more than one listener to the
            // pager.
            if (!pageChangeListenerAdded) {
            pageChangeListenerAdded = true
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            }
        }
    }

    /**
     * Auto sliding starts only if the flag is on at attach time. startAutoSlide sits inside the
     * try, after the reflective swap, so if the swap fails no timer is started.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoSlideEnabled) {
            try {
                // Replace the pager's private scroller with a slower one
                val field = ViewPager::class.java.getDeclaredField("i")
                field.isAccessible = true
                val scroller = SlowScroller(context)
                field.set(binding.viewPager, scroller)
                startAutoSlide()
            } catch (e: Exception) {
                // Auto sliding is optional; failures are ignored
            }
        }
    }

    /**
     * Stops the timer so it no longer switches pages of a detached view; reattaching starts it
     * again when auto sliding is enabled.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        slideTimer?.cancel()
        slideTimer = null
        autoSlideRunning = false
    }

    /**
     * Each key is optional, and a missing key leaves that colour unchanged. The background colour
     * goes to the player views only, not to this layout.
     */
    fun setAttributes(
        scoreAttrRes: Map<Int, Int>
    ) {
        scoreAttrRes[R.styleable.TalbeRel_sr_gameLeadersBarTeam1Color]?.let { color ->
            setTeam1Color(color)
        }
        scoreAttrRes[R.styleable.TalbeRel_sr_gameLeadersBarTeam2Color]?.let { color ->
            setTeam2Color(color)
        }
        scoreAttrRes[R.styleable.TalbeRel_sr_backgroundColor]?.let { color ->
            setPlayerBgColor(color)
        }
        scoreAttrRes[R.styleable.TalbeRel_sr_primaryTextColor]?.let { color ->
            setPrimaryColor(color)
        }
        scoreAttrRes[R.styleable.TalbeRel_sr_secondaryTextColor]?.let { color ->
            setSecondaryColor(color)
        }
        scoreAttrRes[R.styleable.TalbeRel_sr_borderColor]?.let { color ->
            setBorderColor(color)
        }
        scoreAttrRes[R.styleable.TalbeRel_sr_gameLeadersIndicatorColor]?.let { color ->
            setIndicatorColor(color)
        }
    }

    fun setBorderColor(color: Int) {
        binding.divider.setBackgroundColor(color)
        playerViews.forEach { view ->
            view.setBorderColor(color)
        }
    }

    fun setIndicatorColor(color: Int) {
        binding.dotsIndicator.setDotTint(color)
    }

    /**
     * The title follows the primary text colour as well, while the secondary colour reaches the
     * player views only.
     */
    fun setPrimaryColor(color: Int) {
        binding.titleText.setTextColor(color)
        playerViews.forEach { view ->
            view.setTextPrimaryColor(color)
        }
    }

    fun setSecondaryColor(color: Int) {
        playerViews.forEach { view ->
            view.setTextSecondaryColor(color)
        }
    }

    fun setTeam1Color(color: Int) {
        playerViews.forEach { view ->
            view.setTeam1Color(color)
        }
    }

    fun setTeam2Color(color: Int) {
        playerViews.forEach { view ->
            view.setTeam2Color(color)
        }
    }


    companion object {


        /**
         * Milliseconds, used as both the initial delay and the period of the slide timer.
         */
        const val DEFAULT_AUTO_SLIDE_SPEED = 7000L

        /** The slider's pager adapter, created on first use. */
        @JvmStatic
        fun pagerAdapterOf(slider: GameLeadersSlider): ViewPagerAdapter = slider.pagerAdapter
    }
}
