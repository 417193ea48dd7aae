package widgets

/** A dashboard card's model: the card view models' base class. */
typealias WidgetModel = widget.base.WidgetViewModelBase
