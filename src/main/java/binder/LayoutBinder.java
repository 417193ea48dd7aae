package binder;

import androidx.viewbinding.ViewBinding;

/**
 * The app's view bindings: each holds the views of one inflated layout and hands back its root view.
 * It is a ViewBinding, so the bindings go wherever the library expects one.
 */
public interface LayoutBinder extends ViewBinding {
}
