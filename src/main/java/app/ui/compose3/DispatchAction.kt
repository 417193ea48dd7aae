/*
 * Bundles many unrelated zero-argument callbacks into one Function0 class. Each instance holds an
 * integer kind and two untyped captured values, and invoke() branches on kind to cast those values
 * and run one action. Kinds 1, 2, 3, 4, 6, 7, 16, 19 and 26 compute and return a value directly in
 * invoke(). Every other kind falls through to perform(), which runs a side effect and makes
 * invoke() return Unit. The creator must pair each kind with first and second of exactly the types
 * its branch casts to, because a mismatch only shows up as a ClassCastException when the callback
 * runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose3

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.ui.common.BaseWidget
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.LayoutNode.UsageByParent as `LayoutNode$UsageByParent`
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.File
import org.xmlpull.v1.XmlSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

/** Shared no-argument function; [kind] selects the action run on [first] and [second]. */
class DispatchAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    /**
     * Builds a kind-11 action with the argument order swapped, so the ref lands in first and the
     * layout node in second, which is what branch 11 of perform() casts them to.
     */
    constructor(
        layoutNode: androidx.compose.ui.node.c0_2,
        ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>
    ) : this(11, ref, layoutNode)

    /**
     * Value-producing kinds return their result here. Any kind not listed goes to the else branch,
     * which runs perform() and returns Unit. A kind that perform() does not list either ends in
     * its final branch, which expects a DashboardFragment in first.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> run {
            // Reads the current value held by first and builds a range object from it and a value
            // nested inside second. All three are then passed to d0.q_2, and its result is
            // returned.
            val value = (first as q0.n3_2<*>).value as d0.n_2
            val scope = second as d0.n0_2
            val range = e0.u0_2(scope.a.f.value as co.g, value)
            d0.q_2(scope, value, range)
        }

        2 -> run {
            // first is called every time to get the state, so nothing is cached between calls.
            // When metrics.a() is true, the result is state.a() plus one, otherwise it is
            // metrics.e() unchanged. For example, a state.a() of 4.5f yields 5.5f when the check
            // passes.
            val state = (first as kotlin.jvm.functions.Function0<*>).invoke() as e0.y_2
            val metrics = second as e0.m0
            if (metrics.a()) state.a() + 1.0f else metrics.e()
        }

        3 -> run {
            // Same shape as kind 1 with other types: the range comes from second's nested value
            // and the value read from first, and the result of f0.s_2 is returned.
            val value = (first as q0.n3_2<*>).value as f0.r_2
            val scope = second as f0.g0_2
            val range = e0.u0_2(scope.e.f.value as co.g, value)
            f0.s_2(scope, value, range)
        }

        4 -> run {
            // A non-null Rect in first is returned unchanged. Otherwise second supplies
            // coordinates, and if they exist a Rect anchored at Offset.Zero with a size derived
            // from them is built. If they do not exist the branch returns null, so callers must
            // accept a null result.
            var bounds = first as Rect?
            if (bounds == null) {
                val coordinates = (second as g0.f_2).R0()
                bounds = if (coordinates != null) {
                    val size = com.bumptech.glide.c.c0(coordinates.l())
                    Rect(Offset.Zero, Size(size))
                } else {
                    null
                }
            }
            bounds
        }

        6 -> run {
            // Calls the callback held by first with an object built from second's action value,
            // then returns true.
            val callback = (first as j0.c2_2).s
            val action = (second as androidx.compose.ui.text.input.m_2).e
            callback.invoke(androidx.compose.ui.text.input.l_2(action))
            true
        }

        7 -> run {
            // Produces a position tied to the dragged handle. It stays Unspecified unless the text
            // is non-empty and a handle is set. The layout result, text, both coordinate objects
            // and the drag position must also all be present.
            val manager = first as l0.y_2
            val size = ((second as androidx.compose.runtime.MutableState<*>).value as i2.i_2).a
            // Stays unspecified unless a dragged handle and its layout are available
            var offset = Offset.Unspecified.packedValue
            if (manager.j().a.a.length != 0) {
                val handle = manager.n.value as Handle?
                if (handle != null) {
                    val rawOffset = when (handle) {
                        // Cursor and SelectionStart take the upper 32 bits of manager.j().b.
                        // SelectionEnd takes whatever f0_2.c extracts from the same packed value.
                        Handle.Cursor, Handle.SelectionStart -> (manager.j().b shr 32).toInt()
                        Handle.SelectionEnd -> androidx.compose.ui.text.f0_2.c(manager.j().b)
                    }
                    // The raw offset is mapped through manager.b.s, so clamping and every layout
                    // lookup below work on the mapped value, not the raw one.
                    var transformedOffset = manager.b.s(rawOffset)
                    val layoutResult = manager.d_2?.c()?.a
                    if (layoutResult != null) {
                        val text = manager.d_2?.a?.a
                        if (text != null) {
                            // The mapped offset is clamped against the range built from 0 and text
                            // length minus one: values below range.j() are raised to it and values
                            // above range.i() are lowered to it. If isEmpty() reports the range
                            // empty, as can happen for zero-length text where the bounds are 0 and
                            // -1, the branch throws instead of clamping.
                            val range = co.g(0, text.length - 1)
                            if (range.isEmpty()) {
                                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
                            }
                            if (transformedOffset < (range.j() as Number).toInt()) {
                                transformedOffset = (range.j() as Number).toInt()
                            } else if (transformedOffset > (range.i() as Number).toInt()) {
                                transformedOffset = (range.i() as Number).toInt()
                            }
                            // Only the y component of this packed position is used later; the x
                            // comes from the drag instead.
                            val cursorCenter = layoutResult.b(transformedOffset).b()
                            val fieldState = manager.d_2
                            val fieldCoordinates = fieldState?.g
                            if (fieldState != null && fieldCoordinates != null) {
                                val innerCoordinates = fieldState.c()?.b
                                if (innerCoordinates != null) {
                                    val dragPosition = manager.o.value as Offset?
                                    if (dragPosition != null) {
                                        // The drag position is converted from field coordinates
                                        // into the inner coordinates, and only its x is kept.
                                        val dragX = Offset(innerCoordinates.f(fieldCoordinates, dragPosition.packedValue)).x
                                        val line = layoutResult.g(transformedOffset)
                                        val lineStart = layoutResult.k(line)
                                        val lineEnd = layoutResult.f(line, true)
                                        // reversed is true when the upper 32 bits of the selection
                                        // exceed the value f0_2.c extracts. It is passed to both
                                        // edge lookups, so the edges follow the selection's
                                        // direction.
                                        val reversed = (manager.j().b shr 32).toInt() >
                                            androidx.compose.ui.text.f0_2.c(manager.j().b)
                                        val startX = oa.a_2.y0(layoutResult, lineStart, true, reversed)
                                        val endX = oa.a_2.y0(layoutResult, lineEnd, false, reversed)
                                        // The drag x is limited to the span between the two
                                        // line-edge x values. Math.min and Math.max are used, so
                                        // the order in which the edges come back does not matter.
                                        val x = na.a_2.W0(dragX, Math.min(startX, endX), Math.max(startX, endX))
                                        // If the drag lies more than half the width (the upper 32
                                        // bits of size, integer-divided) from the limited x, the
                                        // result reverts to Unspecified. With a width of 40 the
                                        // limit is 20, so a drag 25 px past the line edge gives
                                        // Unspecified while 15 px keeps the point. A kept point
                                        // (x, cursor y) is converted back from inner to field
                                        // coordinates.
                                        offset = if (Math.abs(dragX - x) > (size shr 32).toInt() / 2) {
                                            Offset.Unspecified.packedValue
                                        } else {
                                            fieldCoordinates.f(innerCoordinates, sa.a_2.o(x, Offset(cursorCenter).y))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The packed value is wrapped as an Offset; callers must check for Offset.Unspecified.
            Offset(offset)
        }

        16 -> run {
            val context = first as Context
            val name = (second as s3.a_2).a
            // A file name is derived from second's name and the .preferences_pb string, then
            // combined with datastore/ through the same helper. The result is placed under the
            // files directory of the application context rather than of the context passed in.
            val fileName = dl.b_2.i0(".preferences_pb", name)
            File(context.applicationContext.filesDir, dl.b_2.i0(fileName, "datastore/"))
        }

        19 -> run {
            val inflater = LayoutInflater.from(first as Context)
            val group: ViewGroup = second as BaseWidget
            // The layout is inflated with attachToRoot set to false and then added explicitly, so
            // the widget in second holds it before the child lookups run.
            val view: View = inflater.inflate(R.layout.layout_base_widget, group, false)
            group.addView(view)
            // id always holds the view currently being looked up, and it moves on only after a
            // lookup succeeds. When a lookup fails, the exception therefore names the missing
            // view. For example, a missing error view leaves id at error_msg_view.
            var id = R.id.content
            val content = j0.f1_2.P(view, id) as FrameLayout?
            if (content != null) {
                id = R.id.error_msg_view
                val errorView = j0.f1_2.P(view, id) as TextView?
                if (errorView != null) {
                    id = R.id.loading_view
                    val loadingView = j0.f1_2.P(view, id) as ProgressBar?
                    if (loadingView != null) {
                        // Returns straight out of invoke() with the object built from the root,
                        // content, error and loading views. The root is cast to FrameLayout, so
                        // the layout's root must be one.
                        return a.i_2(view as FrameLayout, content, errorView, loadingView)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        26 -> run {
            // Extras from first are preferred. When first is null or returns null, the activity's
            // default creation extras are used instead, and requireActivity() throws if second's
            // fragment is not attached.
            val extrasProducer = first as kotlin.jvm.functions.Function0<*>?
            val extras = extrasProducer?.invoke() as androidx.lifecycle.viewmodel.CreationExtras?
            extras ?: (second as Fragment).requireActivity().defaultViewModelCreationExtras
        }

        else -> run {
            perform()
            kotlin.Unit
        }
    }

    /**
     * Runs the side-effect kinds and returns nothing, which invoke() turns into Unit. Any kind
     * without its own branch here, kind 10 included, lands in the final else branch.
     */
    fun perform() {
        when (kind) {
            0 -> run {
                // Stores the result of oa.a_2.g0 on second into the shared ref, so the creator
                // reads it after the call.
                val ref = first as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val scope = second as z0_2
                ref.element = oa.a_2.g0(scope, androidx.compose.ui.layout.t0_2.a)
            }

            5 -> run {
                val textSubstitution = first as androidx.compose.ui.text.input.d0_2
                val state = second as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.d0_2>
                // The state is written only when field b differs by f0_2.a or field c differs by
                // dl.b_2.e. This avoids writing a value that matches on both fields.
                if (!androidx.compose.ui.text.f0_2.a(textSubstitution.b, state.value.b) ||
                    !dl.b_2.e(textSubstitution.c, state.value.c)
                ) {
                    state.value = textSubstitution
                }
            }

            8 -> run {
                val owner = first as e1.c
                val target = second as e1.d
                // Calls the function stored in owner's p field with the target from second.
                owner.p.invoke(target)
            }

            9 -> run {
                val ref = first as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val interopViewContainer = second as f1.t_2
                // Captures R0() of second into the shared ref for the caller to read afterwards.
                ref.element = interopViewContainer.R0()
            }

            11 -> run {
                val ref = first as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val layoutNode = second as androidx.compose.ui.node.c0_2
                // Does nothing when bit 8 is clear in nodes.e.d_2. Otherwise it walks from nodes.d
                // along the e_2 links, and for each node with bit 8 in c_2 it searches that node
                // and its nested children using a stack created only when needed, with an initial
                // capacity of 16.
                val nodes = layoutNode.M
                if ((nodes.e.d_2 and 8) != 0) {
                    var node: androidx.compose.ui.Modifier.Node? = nodes.d
                    while (node != null) {
                        if ((node.c_2 and 8) != 0) {
                            var current: androidx.compose.ui.Modifier.Node? = node
                            var stack: r0.i_2<androidx.compose.ui.Modifier.Node>? = null
                            while (current != null) {
                                if (current is androidx.compose.ui.node.r1_2) {
                                    // A node reporting F() starts a fresh config in ref.element marked
                                    // with c, replacing anything gathered from earlier nodes.
                                    if (current.F()) {
                                        val config = x1.j_2()
                                        ref.element = config
                                        config.c = true
                                    }
                                    // A0() sets b on whatever config ref.element holds, and then u
                                    // writes into it. ref.element must already be an x1.j_2 at
                                    // this point, either from an earlier F() node or from the
                                    // caller, or the cast throws.
                                    if (current.A0()) (ref.element as x1.j_2).b = true
                                    current.u(ref.element as x1.j_2)
                                } else if ((current.c_2 and 8) != 0 && current is androidx.compose.ui.node.k_2) {
                                    // For a k_2 node, children with bit 8 are counted. With
                                    // exactly one match, the loop continues straight into that
                                    // child without using the stack. With more, all matches go
                                    // onto the stack: for children A, B and C, A first becomes
                                    // current, then on B both A and B are pushed and current
                                    // becomes null, and finally C is pushed.
                                    var matches = 0
                                    var child = current.o
                                    while (child != null) {
                                        if ((child.c_2 and 8) != 0) {
                                            matches++
                                            if (matches == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) stack = r0.i_2(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16))
                                                if (current != null) {
                                                    stack.c(current)
                                                    current = null
                                                }
                                                stack.c(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (matches == 1) continue
                                }
                                // The next node comes from oa.a_2.C on the stack. When that yields
                                // null, the inner search ends and the walk moves to the next chain
                                // node.
                                current = oa.a_2.C(stack)
                            }
                        }
                        node = node.e_2
                    }
                }
            }

            12 -> run {
                val delegate = first as androidx.compose.ui.node.h0_2
                val owner = second as androidx.compose.ui.node.n0_2
                // Around the placeable.j() call, each child's h is saved into g_2 and reset to
                // Int.MAX_VALUE, and InLayoutBlock usage drops to NotUsed. Afterwards, x0() runs
                // for each child whose h changed and is still Int.MAX_VALUE. A child with h of 3
                // before and Int.MAX_VALUE after gets x0(). The !! on N.o throws if any child
                // lacks that delegate.
                val layoutDelegate = delegate.x
                layoutDelegate.i = 0
                val children = layoutDelegate.a.v()
                val count = children.c
                if (count > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        val measurePassDelegate = (content[index] as androidx.compose.ui.node.c0_2).N.o!!
                        measurePassDelegate.g_2 = measurePassDelegate.h
                        measurePassDelegate.h = Int.MAX_VALUE
                        if (measurePassDelegate.i == `LayoutNode$UsageByParent`.InLayoutBlock) {
                            measurePassDelegate.i = `LayoutNode$UsageByParent`.NotUsed
                        }
                        index++
                    } while (index < count)
                }
                // delegate.E is called with r0.c.p before the j() call and with r0.c.q after it,
                // bracketing the call.
                delegate.E(r0.c.p)
                val placeable = owner.G0()
                placeable.j()
                val children2 = delegate.x.a.v()
                val count2 = children2.c
                if (count2 > 0) {
                    val content2 = children2.a
                    var index2 = 0
                    do {
                        val measurePassDelegate2 = (content2[index2] as androidx.compose.ui.node.c0_2).N.o!!
                        val previousPlaceOrder = measurePassDelegate2.g_2
                        val placeOrder = measurePassDelegate2.h
                        if (previousPlaceOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                            measurePassDelegate2.x0()
                        }
                        index2++
                    } while (index2 < count2)
                }
                delegate.E(r0.c.q)
            }

            13 -> run {
                val delegate = first as androidx.compose.ui.node.k0_2
                val owner = second as androidx.compose.ui.node.c0_2
                // Follows the kind-12 pattern but uses N.n and the fields j and k. After j(), each
                // child whose saved g_2 differs from t() makes the parent run J() and y(), once
                // per such child. x0() then runs only when t() equals Int.MAX_VALUE.
                val layoutDelegate = delegate.A
                layoutDelegate.j = 0
                val children = layoutDelegate.a.v()
                val count = children.c
                if (count > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        val measurePassDelegate = (content[index] as androidx.compose.ui.node.c0_2).N.n
                        measurePassDelegate.g_2 = measurePassDelegate.h
                        measurePassDelegate.h = Int.MAX_VALUE
                        if (measurePassDelegate.k == `LayoutNode$UsageByParent`.InLayoutBlock) {
                            measurePassDelegate.k = `LayoutNode$UsageByParent`.NotUsed
                        }
                        index++
                    } while (index < count)
                }
                delegate.E(r0.c.s)
                // The placeable comes from owner.M.b rather than from owner itself as in kind 12.
                val placeable = owner.M.b.G0()
                placeable.j()
                val layoutNode = delegate.A.a
                val children2 = layoutNode.v()
                val count2 = children2.c
                if (count2 > 0) {
                    val content2 = children2.a
                    var index2 = 0
                    do {
                        val child = content2[index2] as androidx.compose.ui.node.c0_2
                        if (child.N.n.g_2 != child.t()) {
                            layoutNode.J()
                            layoutNode.y()
                            if (child.t() == Int.MAX_VALUE) {
                                child.N.n.x0()
                            }
                        }
                        index2++
                    } while (index2 < count2)
                }
                delegate.E(r0.c.w)
            }

            14 -> run {
                val coordinator = first as androidx.compose.ui.node.c1_2
                val canvas = second as h1.p_2
                // Passes the canvas from second to the coordinator's R0.
                coordinator.R0(canvas)
            }

            15 -> run {
                val state = first as androidx.compose.runtime.MutableState<Boolean>
                val target = second as l2.s_2
                // Flips the Boolean on each call, so repeated calls alternate it, while d on
                // second is set to true every time and never reset here.
                state.value = !state.value
                target.d = true
            }

            17 -> run {
                val lifecycle = first as androidx.lifecycle.LiveData<Any?>
                val observer = second as androidx.lifecycle.Observer<Any?>
                // The scope passed is GlobalScope rather than one owned by the caller, together
                // with Dispatchers.Main.immediate. The LiveData and observer travel inside the
                // object built by androidx.lifecycle.n_2.
                uk.e.D(
                    GlobalScope, Dispatchers.Main.immediate, null,
                    androidx.lifecycle.n_2(lifecycle, observer, null), 2
                )
            }

            18 -> run {
                val navigatorState = second as androidx.navigation.NavigatorState
                // Passes every entry currently in navigatorState.f to navigatorState.c, one at a
                // time in iteration order.
                val iterator = (navigatorState.f.value as Iterable<androidx.navigation.NavBackStackEntry>).iterator()
                while (iterator.hasNext()) {
                    navigatorState.c(iterator.next())
                }
            }

            20 -> run {
                val request = first as m6.r_2
                val builder = second as com.bumptech.glide.l_2
                // Acts only when the request's n matches the builder by dl.b_2.e.
                // com.bumptech.glide.d.P is given the check that z is still null. z then stores
                // the result of uk.e.D on a scope combining the request's G0() context with
                // Dispatchers.Main.immediate.
                if (dl.b_2.e(request.n, builder)) {
                    com.bumptech.glide.d.P(request.z == null, "")
                    val scope = request.G0()
                    val dispatcher = Dispatchers.Main.immediate
                    request.z = uk.e.D(
                        CoroutineScope((scope as CoroutineScope).coroutineContext.plus(dispatcher)), null, null,
                        m6.o_2(request, builder, null), 3
                    )
                }
            }

            21 -> run {
                val requestManager = first as com.bumptech.glide.n_2
                val target = second as n6.c
                // Hands the target from second to the request manager's i method.
                requestManager.i(target)
            }

            22 -> run {
                val fragment = first as ActivityDetailFragment
                val routeEntry = second as app.track.points.ActivityItem
                val requireContext = fragment.requireContext()
                // Exports the activity as a GPX file and offers it in a share chooser. The name
                // comes from fo.p_2.G0 applied to the display name with a space and an underscore.
                // The gpx folder under filesDir is created when missing, and the file is marked
                // deleteOnExit.
                val fileName = fo.p_2.G0(routeEntry.displayName(requireContext), " ", "_")
                val file = File(fragment.requireContext().filesDir, "gpx")
                if (!file.exists()) file.mkdirs()
                val file2 = File(file, "$fileName.gpx")
                file2.deleteOnExit()
                val activityDetailViewModel: ActivityDetailViewModel = fragment.viewModel
                val exporter = activityDetailViewModel.gpxExporter
                val xmlSerializer: XmlSerializer = exporter.xmlSerializer
                // The file and content built from the exporter's XML serializer and a
                // GpxContentWriter for this entry go to uk.e.g0 before the URI is created.
                uk.e.g0(file2, oa.a_2.l0(xmlSerializer, app.sync7.GpxContentWriter(exporter, routeEntry, 4)))
                val context = fragment.requireContext()
                // The authority must match a FileProvider registered as the package name plus
                // .provider, with the gpx folder under filesDir among its paths, or getUriForFile
                // throws.
                val uri: Uri = FileProvider.getUriForFile(
                    context, file2,
                    "${context.packageName}.provider"
                )
                var intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.STREAM", uri)
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                // the content URI.
                intent.addFlags(1)
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        null
                    )
                )
            }

            23 -> run {
                // The keyboard controller may be null, in which case only focus is cleared.
                // clearFocus(true) forces focus away even if the focused element would keep it.
                val viewLayer = first as androidx.compose.ui.platform.SoftwareKeyboardController?
                viewLayer?.a()
                (second as androidx.compose.ui.focus.FocusManager).clearFocus(true)
            }

            24 -> run {
                // Forwards the chosen filter to the callback held in first.
                val onFilterSelected = first as kotlin.jvm.functions.Function1<ActivityFilter, Any?>
                val activityFilter = second as ActivityFilter
                onFilterSelected.invoke(activityFilter)
            }

            25 -> run {
                val entry = first as chrono.ChronoItem
                val fragment = second as ChronoHistoryFragment
                // The entry id becomes a string route argument, and the navigation runs on the
                // controller returned by jo.e0_2.G for the fragment.
                val routeEntryStringIdentifier = entry.id.toString()
                var directions = app.chrono.history.ChronoDetailDirections(routeEntryStringIdentifier)
                jo.e0_2.G(fragment).navigate(directions)
            }

            27 -> run {
                // From DASHBOARD the mode switches to EDITING, and from any other state it goes
                // back to DASHBOARD. Both calls pass false as the second argument.
                val state = (first as app.dashboard.DashboardScreenState).dashboardState
                if (state == DashboardState.DASHBOARD) {
                    var fragment =
                        second as DashboardFragment
                    fragment.dashboardViewModel.setDashboardState(DashboardState.EDITING, false)
                } else {
                    var fragment2 =
                        second as DashboardFragment
                    fragment2.dashboardViewModel.setDashboardState(DashboardState.DASHBOARD, false)
                }
            }

            28 -> run {
                val dialogEvent = first as app.connection.DialogResult
                // Only a confirmed dialog acts, and a declined one does nothing. On confirm, a
                // DashboardRequestTask for the fragment goes to cq.a_2.w0, and an event from
                // h0.b_2 is then sent to the connection view model.
                if (dialogEvent.confirmed) {
                    val fragment = second as DashboardFragment
                    val action =
                        app.dashboard.DashboardRequest()
                    val reg = app.dashboard.DashboardRequestTask(fragment, action, 2)
                    cq.a_2.w0(reg)
                    val connectionViewModel: ConnectionViewModel = fragment.connectionViewModel
                    val event = h0.b_2(false, 2)
                    connectionViewModel.handleEvent(event)
                }
            }

            else -> run {
                // Reached by kind 10 and by any kind neither method lists. Busy is cleared in
                // every case. The reset steps run only when the current UI state has a watch with
                // resetRequired, and only then is second cast to Watch, so otherwise second may
                // hold anything.
                val fragment = first as DashboardFragment
                fragment.dashboardViewModel.setBusy(false)
                // uiState.value is cast to DashboardUiState, so it must hold that type when this
                // runs.
                val watch = (fragment.dashboardViewModel.uiState.value as app.dashboard.DashboardUiState).watch
                if (watch != null && watch.resetRequired) {
                    val watchName = (second as app.watch.Watch).name
                    val reg = app.dashboard.FirmwareResetTask(
                        1, fragment,
                        watchName
                    )
                    cq.a_2.w0(reg)
                    // Called with TogPrivacy.N and the text resetFirmwareDialogShouldBeShown after
                    // the reset task is handed off, and before resetDialogEvent receives null.
                    qk.h_2.d(
                        qk.h_2.a,
                        TogPrivacy.N, "resetFirmwareDialogShouldBeShown", null, 28
                    )
                    fragment.dashboardViewModel.resetDialogEvent.f(null)
                }
            }
        }
    }
}
