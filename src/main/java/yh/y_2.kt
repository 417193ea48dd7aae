// The reorderable library's SpringDragCancelledAnimation under its R8 name: a cancelled drag springs back.
package yh

typealias y_2 = org.burnoutcrew.reorderable.SpringDragCancelledAnimation
