/*
 * Bundles the draw and placement callbacks for several widget views into one Lambda. Kind picks
 * the branch, and the color, holder and brush fields carry per-branch data whose types change with
 * kind. invoke sends kind 0 to an animated placement, kinds 1, 5, 7 and 10 to drawCanvas on a
 * DrawScope, and every other kind to drawWithContent on a ContentDrawScope. Eight kinds draw a
 * rounded outline only when the widget state is not DASHBOARD. The rest draw progress arcs, whose
 * value is read from a function each time they run, or a shape rotated by an observable value.
 */
package app.compose.lambdas

import alarms.widget.AlarmsWidgetUiState
import androidx.compose.ui.layout.Placeable.PlacementScope as v0_2
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as e0_2
import app.compose.lambdas.widgetdraw.GradientBrushes as b1_2
import garvotix.ChronosWidgetUIState
import app.compose.lambdas.widgetdraw.ListFactory
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import widget.ui.ComingSoonWidgetUiState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as NodeDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import app.compose.lambdas.widgetdraw.PackedSizes
import app.compose.lambdas.widgetdraw.ColorValue
import app.compose.lambdas.widgetdraw.GradientDefaults
import androidx.compose.ui.graphics.PathEffect as StrokeEffect
import kotlin.jvm.internal.Lambda
import app.teams.NbaWidgetUIState
import app.almeza.OutrackWidgetUIState
import app.compose.lambdas.widgetdraw.FloatPairs
import app.compose.lambdas.widgetdraw.ObservableState
import app.compose.lambdas.widgetdraw.SizePacking
import app.ui2.StepsGoalKt
import app.ui2.StepsState
import steps.widget.StepsWidgetUIState
import dallelia.DalleLiaUiState
import app.timezone.TimezoneWidgetUIState
import androidx.compose.ui.unit.IntOffset
import app.compose.lambdas.widgetdraw.D0
import app.compose.lambdas.widgetdraw.N
import app.compose.lambdas.widgetdraw.a
import app.compose.lambdas.widgetdraw.b0
import app.compose.lambdas.widgetdraw.canvas
import app.compose.lambdas.widgetdraw.currentSize
import app.compose.lambdas.widgetdraw.i
import app.compose.lambdas.widgetdraw.invoke
import app.compose.lambdas.widgetdraw.rotate
import app.compose.lambdas.widgetdraw.s
import app.compose.lambdas.widgetdraw.s0
import app.compose.lambdas.widgetdraw.setSize
import app.compose.lambdas.widgetdraw.t0

// One class carries several one-argument drawing and placement lambdas; kind selects which one runs.
class WidgetDrawLambda(
  @JvmField val color: Long,
  @JvmField val holder: Any?,
  @JvmField val brush: Any?,
  @JvmField val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

  /**
   * Both secondary constructors only reorder their arguments into the primary one; the first one
   * types brush as a Stroke.
   */
  constructor(holder: Any?, color: Long, stroke: StrokeStyle, kind: Int) : this(color, holder, stroke, kind)

  constructor(holder: Any?, brush: Any?, color: Long, kind: Int) : this(color, holder, brush, kind)

  /**
   * Kinds 2, 3, 4, 6, 8 and 9 differ only in the UI state type that holder is cast to. Each calls
   * a() first, then draws the outline with color and the brush stroke unless the state is
   * DASHBOARD, so a DASHBOARD state adds nothing.
   */
  fun drawWithContent(nodeDrawScope: NodeDrawScope) {
    when (kind) {
      2 -> {
        val layoutScope = nodeDrawScope as e0_2
        layoutScope.a()
        if ((holder as AlarmsWidgetUiState).state != WidgetState.DASHBOARD) {
          val radius = layoutScope.b0(14)
          // The same b0(14) result is used for both corner axes.
          val cornerRadius = FloatPairs.cornerRadius(radius, radius)
          DrawScope.s0(nodeDrawScope, color, 0L, 0L, cornerRadius, brush as StrokeStyle, 230)
        }
      }
      3 -> {
        val layoutScope = nodeDrawScope as e0_2
        layoutScope.a()
        if ((holder as ChronosWidgetUIState).state != WidgetState.DASHBOARD) {
          val radius = layoutScope.b0(14)
          val cornerRadius = FloatPairs.cornerRadius(radius, radius)
          DrawScope.s0(nodeDrawScope, color, 0L, 0L, cornerRadius, brush as StrokeStyle, 230)
        }
      }
      4 -> {
        val layoutScope = nodeDrawScope as e0_2
        layoutScope.a()
        if ((holder as NbaWidgetUIState).state != WidgetState.DASHBOARD) {
          val radius = layoutScope.b0(14)
          val cornerRadius = FloatPairs.cornerRadius(radius, radius)
          DrawScope.s0(nodeDrawScope, color, 0L, 0L, cornerRadius, brush as StrokeStyle, 230)
        }
      }
      6 -> {
        val layoutScope = nodeDrawScope as e0_2
        layoutScope.a()
        if ((holder as OutrackWidgetUIState).state != WidgetState.DASHBOARD) {
          val radius = layoutScope.b0(14)
          val cornerRadius = FloatPairs.cornerRadius(radius, radius)
          DrawScope.s0(nodeDrawScope, color, 0L, 0L, cornerRadius, brush as StrokeStyle, 230)
        }
      }
      8 -> {
        val layoutScope = nodeDrawScope as e0_2
        layoutScope.a()
        if ((holder as DalleLiaUiState).state != WidgetState.DASHBOARD) {
          val radius = layoutScope.b0(14)
          val cornerRadius = FloatPairs.cornerRadius(radius, radius)
          DrawScope.s0(nodeDrawScope, color, 0L, 0L, cornerRadius, brush as StrokeStyle, 230)
        }
      }
      9 -> {
        val layoutScope = nodeDrawScope as e0_2
        layoutScope.a()
        if ((holder as TimezoneWidgetUIState).state != WidgetState.DASHBOARD) {
          val radius = layoutScope.b0(14)
          val cornerRadius = FloatPairs.cornerRadius(radius, radius)
          DrawScope.s0(nodeDrawScope, color, 0L, 0L, cornerRadius, brush as StrokeStyle, 230)
        }
      }
      else -> {
        // Kinds that reach this branch expect holder to be an observable state with a numeric
        // value, which is used as the rotation, and brush to be a path effect.
        val floatValue = ((holder as ObservableState).value as Number).toFloat()
        val effect = brush as StrokeEffect
        val drawColor = color
        val layoutScope = nodeDrawScope as e0_2
        val center = layoutScope.t0()
        val drawContext = layoutScope.a.drawContext
        val previousSize = drawContext.currentSize()
        // Saving before the rotation and restoring after the draw keeps the rotation from
        // affecting anything drawn later on the same canvas; the stored size is then put back on
        // the draw context.
        drawContext.canvas().save()
        // Rotate around the center by the current state value while drawing.
        drawContext.transform.rotate(center, floatValue)
        DrawScope.s(
          nodeDrawScope,
          drawColor,
          PackedSizes.width(layoutScope.i()),
          0L,
          StrokeStyle(PackedSizes.width(layoutScope.i()), 0.0f, 0, 0, effect, 14),
          5,
          44
        )
        drawContext.canvas().restore()
        drawContext.setSize(previousSize)
        layoutScope.a()
      }
    }
  }

  /**
   * Kind 1 draws a fixed-color ring with a gradient over it, and kinds 5 and 7 draw the same
   * outline as drawWithContent without calling a(). The final branch, which invoke reaches only
   * for kind 10, draws a step goal track and its progress.
   */
  fun drawCanvas(canvasDrawScope: DrawScope) {
    when (kind) {
      1 -> {
        val stroke = StrokeStyle(canvasDrawScope.b0(3), 0.0f, 2, 0, null, 26)
        val arcSize = SizePacking.size(PackedSizes.width(canvasDrawScope.i()), PackedSizes.height(canvasDrawScope.i()))
        // The background call gets the color and the fixed pair 110 and 320, sized from the full
        // width and height of i().
        DrawScope.D0(canvasDrawScope, color, 110.0f, 320.0f, 0L, arcSize, 0.0f, stroke, 848)
        GradientDefaults.defaultMode
        val gradient = b1_2.e(holder as List<*>)
        // Progress is read from the Function0 in brush on every draw, so the arc follows the
        // current value without a new lambda being built.
        val progress = ((brush as Function0<*>).invoke() as Number).toFloat()
        val progressStroke = StrokeStyle(canvasDrawScope.b0(8), 0.0f, 2, 0, null, 26)
        DrawScope.N(
          canvasDrawScope,
          gradient,
          110.0f,
          progress,
          0L,
          SizePacking.size(PackedSizes.width(canvasDrawScope.i()), PackedSizes.height(canvasDrawScope.i())),
          progressStroke,
          848
        )
      }
      5 -> if ((holder as ComingSoonWidgetUiState).state != WidgetState.DASHBOARD) {
        val radius = canvasDrawScope.b0(14)
        val cornerRadius = FloatPairs.cornerRadius(radius, radius)
        DrawScope.s0(canvasDrawScope, color, 0L, 0L, cornerRadius, brush as StrokeStyle, 230)
      }
      7 -> if ((holder as StepsWidgetUIState).state != WidgetState.DASHBOARD) {
        val radius = canvasDrawScope.b0(14)
        val cornerRadius = FloatPairs.cornerRadius(radius, radius)
        DrawScope.s0(canvasDrawScope, color, 0L, 0L, cornerRadius, brush as StrokeStyle, 230)
      }
      else -> {
        val padding = canvasDrawScope.b0(StepsGoalKt.trackWidth)
        val halfPadding = padding / 2
        // Half the track width is inset on each side. With a width of 200 and padding 20, the box
        // starts at 10, 10 and measures 180 by 180; both sides are taken from the width.
        val topLeft = FloatPairs.offset(halfPadding, halfPadding)
        val arcSize = SizePacking.size(
          PackedSizes.width(canvasDrawScope.i()) - padding,
          PackedSizes.width(canvasDrawScope.i()) - padding
        )
        val trackStroke = StrokeStyle(padding, 0.0f, 1, 0, null, 26)
        DrawScope.D0(canvasDrawScope, color, 140.0f, 260.0f, topLeft, arcSize, 0.0f, trackStroke, 832)
        val progress = ((holder as Function0<*>).invoke() as Number).toFloat()
        val goal = (brush as StepsState).targetGoal
        // The sweep scales progress against the goal up to 260 and stops there: 5000 of 10000
        // gives 130, while 12000 or more gives 260. A goal of 0 with progress not below it takes
        // the capped branch, so no division by zero happens.
        val sweepAngle = if (!(progress >= goal)) progress / goal * 260.0f else 260.0f
        GradientDefaults.defaultMode
        val colors = ListFactory.listOf(ColorValue(StepsGoalKt.startColor), ColorValue(StepsGoalKt.endColor))
        DrawScope.N(
          canvasDrawScope,
          b1_2.l(colors),
          140.0f,
          sweepAngle,
          topLeft,
          arcSize,
          StrokeStyle(canvasDrawScope.b0(StepsGoalKt.progressWidth), 0.0f, 1, 0, null, 26),
          832
        )
      }
    }
  }

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val placementScope = p1 as v0_2
        val node = holder as OffsetAnimationNode
        val lazyAnimation = node.animation
        // The color field is passed as the Long argument of TargetOffsetLambda, and that target is
        // handed to animate together with the node's transitionSpec.
        val target = TargetOffsetLambda(node, color, 1)
        val animatedOffset = lazyAnimation.animate(node.transitionSpec, target)
        // Places the Placeable held in brush at the animated IntOffset read from the returned
        // state, inside the placement scope so that place is available.
        with(placementScope) { (brush as Placeable).place(animatedOffset.value as IntOffset) }
      }
      1 -> drawCanvas(p1 as DrawScope)
      2, 3, 4, 6, 8, 9 -> drawWithContent(p1 as NodeDrawScope)
      5 -> drawCanvas(p1 as DrawScope)
      7 -> drawCanvas(p1 as DrawScope)
      10 -> drawCanvas(p1 as DrawScope)
      else -> drawWithContent(p1 as NodeDrawScope)
    }
    return Unit
  }
}
