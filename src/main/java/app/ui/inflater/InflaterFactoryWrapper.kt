package app.ui.inflater

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.pushtag.ComposableLambdas
import app.presentation.lambdas.FeatureFlags

/**
 * Wraps a [LayoutInflater.Factory2]. When the wrapped factory creates no view for a fully
 * qualified class name, the view is created through [ViewInflater] with the given context.
 */
internal class InflaterFactoryWrapper(
    private val factory2: LayoutInflater.Factory2,
    private val inflater: ViewInflater
) : FactoryWrapper(factory2) {

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attributes: AttributeSet?
    ): View? {
        var view = factory2.onCreateView(parent, name, context, attributes)
        // The fallback runs only when the flag is on, the wrapped factory made no view, and the
        // name contains a dot. Otherwise the wrapped result is returned unchanged.
        if (!FeatureFlags.get().isEnabled ||
            view != null ||
            name.indexOf('.') <= -1
        ) {
            // nothing related.
        } else if (inflater.useContextClone) {
            // A cloned inflater takes the context itself, so the shared inflater is not touched.
            view = inflater.cloneInContext(context).createView(name, null, attributes)
        } else {
            // Otherwise the inflater's constructor arguments are patched so that slot 0 holds this
            // context while createView runs.
            val constructorArgsField = InflaterReflection.CONSTRUCTOR_ARGS_FIELD
            val constructorArgs = constructorArgsField.get(inflater) as Array<Any>
            val lastContext = constructorArgs[0]
            constructorArgs[0] = context
            ComposableLambdas.setField(constructorArgsField, inflater, constructorArgs)
            // A class that can't be found leaves the view null. The finally block still puts the
            // previous context back, even when other exceptions propagate.
            try {
                view = inflater.createView(name, null, attributes)
            } catch (e: ClassNotFoundException) {
                // The view class could not be loaded, so no view is created.
            } finally {
                constructorArgs[0] = lastContext
                ComposableLambdas.setField(constructorArgsField, inflater, constructorArgs)
            }
        }
        return view
    }
}
