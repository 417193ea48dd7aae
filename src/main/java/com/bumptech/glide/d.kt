// Hands on to Kotlin (lazy), Lifecycle (repeatOnLifecycle), Compose (sp, TextRange, stringResource, AnimatedVisibility, BasicTextField), Lottie, okio, webkit and core, and holds the app's own small helpers and title bars merged under this name.
package com.bumptech.glide

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.webkit.WebViewFeature
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.CoroutineScope
import okio.BufferedSource
import okio.Source
import okio.buffer

object d {

    /**
     * Sets [app]'s state from its settings: ENABLED when any setting is on, DISABLED when none is.
     * An app never stored (no id) keeps its state.
     */
    @JvmStatic
    fun d1(app: app.alarm2.WelnoLia) {
        if (app.id == null) return
        app.state = if (app.getSettings().any { it.isEnabled }) {
            com.fenbetia.chronosnba.presentation.model.WelnoLiaState.ENABLED
        } else {
            com.fenbetia.chronosnba.presentation.model.WelnoLiaState.DISABLED
        }
    }

    // ---- Kotlin, Lifecycle, Compose values, okio, webkit, core ----

    /** Int.sp, packed (TextUnit). */
    @JvmStatic
    fun s0(value: Int): Long = ComposeCalls.sp(value)

    /** kotlin.lazy(initializer). */
    @JvmStatic
    fun <T> B0(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Lifecycle.repeatOnLifecycle(state, block). */
    @JvmStatic
    suspend fun L0(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        lifecycle.repeatOnLifecycle(state, block)
    }

    /** LifecycleOwner.repeatOnLifecycle(state, block). */
    @JvmStatic
    suspend fun L0(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        owner.repeatOnLifecycle(state, block)
    }

    /** TextRange(start, end), packed. */
    @JvmStatic
    fun v(start: Int, end: Int): Long = ComposeCalls.textRange(start, end)

    /** Source.buffer(). */
    @JvmStatic
    fun L(source: Source): BufferedSource = source.buffer()

    /** WebViewFeature.isFeatureSupported(feature). */
    @JvmStatic
    fun y0(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)

    /** Drawable.toBitmap() at the drawable's intrinsic size. */
    @JvmStatic
    fun Y0(drawable: Drawable): Bitmap = drawable.toBitmap()

    /** check(value) { message }. */
    @JvmStatic
    fun P(value: Boolean, message: String) {
        check(value) { message }
    }

    /** The activity a context stands for, unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun l0(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * Starts [service] in the foreground with the given foreground service type (8 location, 16
     * connected device), on a notification channel named after [channelName].
     */
    @JvmStatic
    fun W0(service: Service, channelName: String, foregroundServiceType: Int) {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_LOW),
            )
        }
        val notification: Notification = NotificationCompat.Builder(service, channelName)
            .setSmallIcon(service.applicationInfo.icon)
            .setContentTitle(service.applicationInfo.loadLabel(service.packageManager))
            .setOngoing(true)
            .build()
        ServiceCompat.startForeground(service, channelName.hashCode(), notification, foregroundServiceType)
    }

    /** The low 16 bits of [value], little endian (2 bytes). */
    @JvmStatic
    fun e0(value: Int): ByteArray = byteArrayOf(value.toByte(), (value shr 8).toByte())

    /** A little-endian int from up to 4 bytes. */
    @JvmStatic
    fun f0(bytes: ByteArray): Int {
        var result = 0
        for (i in bytes.indices.reversed()) {
            result = (result shl 8) or (bytes[i].toInt() and 0xff)
        }
        return result
    }

    /** True while the pager has a page after [page]. */
    @JvmStatic
    fun N(pagerState: PagerState, page: Int): Boolean = page < pagerState.pageCount - 1

    // ---- Compose library composables, explicit-composer forms ----

    /** An optional image and an optional text, both from resources, one above the other in the modifier's column. */
    @JvmStatic
    fun C(imageRes: Int?, textRes: Int?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier) {
                imageRes?.let { androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(it), contentDescription = null) }
                textRes?.let { Text(stringResource(it)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /** An optional image from resources; nothing for null. */
    @JvmStatic
    @Composable
    fun s(imageRes: Int?) {
        imageRes?.let { androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(it), contentDescription = null) }
    }

    /** stringResource(id). */
    @JvmStatic
    @Composable
    fun H(id: Int): String = stringResource(id)

    @JvmStatic
    fun H(id: Int, composer: Composer): String = ComposeCalls.stringResource(id, composer)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    fun e(
        visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        ComposeCalls.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults)
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    fun c(
        scope: ColumnScope, visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        ComposeCalls.animatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults)
    }

    /** Transition.AnimatedVisibility(visible, modifier, enter, exit, content). */
    @JvmStatic
    fun d(
        transition: Transition<*>?, visible: Any?, modifier: Any?, enter: Any?, exit: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        ComposeCalls.animatedVisibility(transition, visible, modifier, enter, exit, content, composer, changed, defaults)
    }

    /** BasicTextField(value: String, ...). */
    @JvmStatic
    fun h(
        value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?,
        decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        ComposeCalls.basicTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
            singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
            decorationBox, composer, changed, changed1, defaults,
        )
    }

    /** BasicTextField(value: TextFieldValue, ...). */
    @JvmStatic
    fun g(
        value: androidx.compose.ui.text.input.TextFieldValue, onValueChange: Any?, modifier: Any?, enabled: Boolean,
        readOnly: Boolean, textStyle: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?,
        cursorBrush: Any?, decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        ComposeCalls.basicTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
            singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
            decorationBox, composer, changed, changed1, defaults,
        )
    }

    // ---- the app's own composables ----

    /** Resource id 0 stands for the default back arrow. */
    private const val backIcon: Int = 0

    @Composable
    private fun NavigationIcon(iconRes: Int) {
        if (iconRes == 0) Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = theme.AppTheme.colors.textColor())
        else Icon(painterResource(iconRes), contentDescription = null, tint = theme.AppTheme.colors.textColor())
    }

    /** Runs [content] with [composer], for callers that hold a composer rather than a composable scope. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        ComposeCalls.invoke(content, composer, 1)
    }

    @Composable
    private fun BarTitle(title: String, modifier: Modifier) {
        Text(
            text = title,
            modifier = modifier,
            color = theme.AppTheme.colors.textColor(),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /** Screen title bar: a navigation icon (back arrow by default) at the start and the centred title. */
    @JvmStatic
    @Composable
    fun z(title: String, icon: Int = backIcon, onBackClick: () -> Unit = {}) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBackClick) {
                NavigationIcon(icon)
            }
            BarTitle(title, Modifier.weight(1f))
            Spacer(Modifier.width(48.dp))
        }
    }

    /** Screen title bar with a share action at the end and no navigation icon. */
    @JvmStatic
    @Composable
    fun z(title: String, onClickShare: () -> Unit, shareIcon: Int = 0) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.width(48.dp))
            BarTitle(title, Modifier.weight(1f))
            IconButton(onClick = onClickShare) {
                if (shareIcon == 0) Icon(Icons.Filled.Share, contentDescription = null, tint = theme.AppTheme.colors.textColor())
                else Icon(painterResource(shareIcon), contentDescription = null, tint = theme.AppTheme.colors.textColor())
            }
        }
    }

    @JvmStatic
    @JvmName("z\$explicit")
    fun z(title: String, icon: Int, onBackClick: Any?, composer: Composer, changed: Int, defaults: Int) {
        val iconRes = if (defaults and 2 != 0) backIcon else icon
        @Suppress("UNCHECKED_CAST")
        val onBack = if (defaults and 4 != 0 || onBackClick == null) ({}) else onBackClick as () -> Unit
        compose(composer) { z(title, iconRes, onBack) }
    }

    /** Title bar with a navigation icon at the start and an action icon (add by default) at the end. */
    @JvmStatic
    @Composable
    fun B(
        title: String,
        navigationIconRes: Int = backIcon,
        onNavigationClick: () -> Unit = {},
        actionIconRes: Int = 0,
        onActionClick: () -> Unit = {},
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onNavigationClick) {
                NavigationIcon(navigationIconRes)
            }
            BarTitle(title, Modifier.weight(1f))
            IconButton(onClick = onActionClick) {
                if (actionIconRes == 0) Icon(Icons.Filled.Add, contentDescription = null, tint = theme.AppTheme.colors.textColor())
                else Icon(painterResource(actionIconRes), contentDescription = null, tint = theme.AppTheme.colors.textColor())
            }
        }
    }

    @JvmStatic
    @JvmName("B\$explicit")
    fun B(
        title: String, navigationIconRes: Int, onNavigationClick: () -> Unit, actionIconRes: Int,
        onActionClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val navigation = if (defaults and 2 != 0) backIcon else navigationIconRes
        val action = if (defaults and 8 != 0) 0 else actionIconRes
        compose(composer) { B(title, navigation, onNavigationClick, action, onActionClick) }
    }

    @Composable
    private fun TitleActionBar(
        title: String, backIconRes: Int, actionText: String, actionTextColor: Color, enabled: Boolean,
        onBackClick: () -> Unit, onActionClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBackClick) {
                NavigationIcon(backIconRes)
            }
            BarTitle(title, Modifier.weight(1f))
            TextButton(onClick = onActionClick, enabled = enabled) {
                Text(actionText, color = if (actionTextColor == Color.Unspecified) LocalContentColor.current else actionTextColor)
            }
        }
    }

    /** Title bar with a back icon and a text action at the end. */
    @JvmStatic
    @Composable
    fun A(title: String, actionText: String, onBackClick: () -> Unit, onActionClick: () -> Unit) {
        TitleActionBar(title, backIcon, actionText, Color.Unspecified, true, onBackClick, onActionClick)
    }

    @JvmStatic
    @Composable
    fun A(
        title: String, primaryActionText: String, primaryActionTextColor: Color,
        onBackPress: () -> Unit, onPrimaryActionPress: () -> Unit,
    ) {
        TitleActionBar(title, backIcon, primaryActionText, primaryActionTextColor, true, onBackPress, onPrimaryActionPress)
    }

    @JvmStatic
    fun A(
        title: String, backIconRes: Int, actionText: String, actionTextColor: Long, enabled: Boolean,
        onBackClick: () -> Unit, onActionClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val icon = if (defaults and 2 != 0) backIcon else backIconRes
        val color = if (defaults and 8 != 0) Color.Unspecified else Color(actionTextColor.toULong())
        val isEnabled = if (defaults and 16 != 0) true else enabled
        compose(composer) { TitleActionBar(title, icon, actionText, color, isEnabled, onBackClick, onActionClick) }
    }

    /** No-network banner with a retry action. */
    @JvmStatic
    @Composable
    fun i(onRetry: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onRetry).padding(horizontal = 15.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = "No network connection",
                modifier = Modifier.weight(1f),
                color = theme.AppTheme.colors.textColor(),
            )
            Icon(Icons.Filled.Refresh, contentDescription = null, tint = theme.AppTheme.colors.textColor())
        }
    }

    @JvmStatic
    fun i(onRetry: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val retry = onRetry as? () -> Unit ?: {}
        compose(composer) { i(retry) }
    }

    /** A header above a list; it gets an elevated surface once the list has scrolled. */
    @JvmStatic
    @Composable
    fun x(listState: LazyListState, content: @Composable () -> Unit) {
        val scrolled by remember(listState) {
            derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
        }
        Surface(modifier = Modifier.fillMaxWidth(), color = theme.AppTheme.colors.headerBackground, contentColor = theme.AppTheme.colors.textColor(), elevation = if (scrolled) 4.dp else 0.dp) {
            content()
        }
    }

    /** A full-size column that scrolls vertically with [scrollState]. */
    @JvmStatic
    @Composable
    fun y(scrollState: ScrollState, content: @Composable ColumnScope.() -> Unit) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState), content = content)
    }

    /** A Lottie animation read from the app's assets. */
    @JvmStatic
    @Composable
    fun n(context: Context, assetName: String, modifier: Modifier = Modifier, iterations: Int = 1) {
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset(assetName))
        LottieAnimation(composition, modifier = modifier.size(154.dp), iterations = if (iterations <= 0) 1 else iterations)
    }

    @JvmStatic
    @JvmName("n\$explicit")
    fun n(context: Any?, assetName: String, modifier: Any?, iterations: Int, composer: Composer, changed: Int, defaults: Int) {
        val mod = if (defaults and 4 != 0 || modifier == null) Modifier else modifier as Modifier
        val count = if (defaults and 8 != 0) 1 else iterations
        compose(composer) { n(context as Context, assetName, mod, count) }
    }

    /** The full-size background of a screen, in the theme's background colour. */
    @JvmStatic
    @Composable
    fun f() {
        Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background))
    }

    /** Three lines of text: a title, a value and a caption. */
    @JvmStatic
    @Composable
    fun m(title: String, value: String, caption: String) {
        Column(modifier = Modifier.padding(vertical = 6.dp)) {
            Text(title, style = MaterialTheme.typography.caption)
            Text(value, style = MaterialTheme.typography.h6)
            Text(caption, style = MaterialTheme.typography.caption)
        }
    }

    @JvmStatic
    @JvmName("m\$explicit")
    fun m(title: String, value: String, caption: String, composer: Composer, changed: Int) {
        compose(composer) { m(title, value, caption) }
    }

    /** A centred body text. */
    @JvmStatic
    @Composable
    fun l(text: String) {
        Text(text, modifier = Modifier.fillMaxWidth().padding(15.dp), textAlign = TextAlign.Center)
    }

    // ---- the app's own helpers over its types ----

    /** An API result as a kotlin Result: the success value, or a failure carrying the error's cause and message. */
    @JvmStatic
    fun <T> b1(result: app.network.ApiResult<T>): Result<T> {
        @Suppress("UNCHECKED_CAST")
        return when (result) {
            is app.network.SuccessResult -> Result.success(result.value as T)
            is app.network.ErrorResult -> Result.failure(result.cause ?: IllegalStateException(result.message))
            else -> Result.failure(IllegalStateException("Unknown result $result"))
        }
    }

    @JvmName("b1\$receiver")
    fun <T> app.network.ApiResult<T>.b1(): Result<T> = b1(this)

    /** [b1] with the success value passed through [mapper]. */
    @JvmStatic
    fun <T, R> c1(result: app.network.ApiResult<T>, mapper: (T) -> R): Result<R> = b1(result).map(mapper)

    @JvmName("c1\$receiver")
    fun <T, R> app.network.ApiResult<T>.c1(mapper: (T) -> R): Result<R> = c1(this, mapper)

    /** A timed float (height, weight) as the timed whole number the watch and the database keep, rounded. */
    @JvmStatic
    fun O0(value: app.zip.TimedValue<*>): app.zip.TimedValue<Int> =
        app.zip.TimedValue(value.timeMillis, Math.round((value.value as Number).toFloat()))

    /** The database row of a font file. */
    @JvmStatic
    fun F0(font: app.watch.FontFile): watch.font.FontFileEntity =
        watch.font.FontFileEntity(font.watchSN, font.productFamily, font.fontType, font.fontVersion, font.isUploaded, font.filename)

    /** The database key of a watch setting key: both enums name the same settings. */
    @JvmStatic
    fun a0(key: com.fenbetia.chronosnba.domain.model.WatchSettingKey): com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey =
        com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey.valueOf(key.name)

    /** The watch's vibration pattern for the app's: LOW, MEDIUM, HIGH are patterns 1, 2, 3. */
    @JvmStatic
    fun c0(pattern: com.fenbetia.chronosnba.domain.model.settings.VibrationPattern): com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch =
        when (pattern) {
            com.fenbetia.chronosnba.domain.model.settings.VibrationPattern.LOW -> com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch.Pattern_1
            com.fenbetia.chronosnba.domain.model.settings.VibrationPattern.MEDIUM -> com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch.Pattern_2
            com.fenbetia.chronosnba.domain.model.settings.VibrationPattern.HIGH -> com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch.Pattern_3
        }

    /** The app's vibration pattern for the watch's: patterns 1, 2, 3 are LOW, MEDIUM, HIGH. */
    @JvmStatic
    fun b0(pattern: com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch): com.fenbetia.chronosnba.domain.model.settings.VibrationPattern =
        when (pattern) {
            com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch.Pattern_1 -> com.fenbetia.chronosnba.domain.model.settings.VibrationPattern.LOW
            com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch.Pattern_2 -> com.fenbetia.chronosnba.domain.model.settings.VibrationPattern.MEDIUM
            else -> com.fenbetia.chronosnba.domain.model.settings.VibrationPattern.HIGH
        }

    /**
     * A font transfer's state and progress as the fonts screen shows it (see
     * app.compose.ComposableLambda): the progress while it starts and runs, interrupted
     * (ConnectedState) when the watch goes away, failed (DisconnectedState) on an error, done
     * (ConnectingState) when finished, and nothing (idle) when ready.
     */
    @JvmStatic
    fun E0(
        state: com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState,
        progress: Int,
    ): app.mywatch.FontTransferState2 = when (state) {
        com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState.INITIALIZING,
        com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState.TRANSFERRING -> app.mywatch.TransferringState(progress)
        com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState.DISCONNECTED -> app.mywatch.ConnectedState.INSTANCE
        com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState.ERROR -> app.mywatch.DisconnectedState.INSTANCE
        com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState.FINISHED -> app.mywatch.ConnectingState.INSTANCE
        com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState.READY -> app.mywatch.IdleFontTransferState.INSTANCE
    }
}
